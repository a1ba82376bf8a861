package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * In HtmlWordAdapter mode 0, numberView shows the title and the other two views show HTML text.
 */
public final class TripleTextHolder extends ViewHolder {
    public TextView meaningView;
    public TextView numberView;
    public TextView wordView;

    public TripleTextHolder(View view) {
        super(view);
    }
}
