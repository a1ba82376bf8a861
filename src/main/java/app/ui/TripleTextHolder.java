package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * In HtmlWordAdapter mode 0, titleView shows the title and the other two views show HTML text.
 */
public final class TripleTextHolder extends ViewHolder {
    public TextView exampleView;
    public TextView titleView;
    public TextView detailsView;

    public TripleTextHolder(View view) {
        super(view);
    }
}
