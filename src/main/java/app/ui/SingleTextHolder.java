package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * HtmlWordAdapter.onCreateViewHolder() assigns textView after construction in its default mode.
 */
public final class SingleTextHolder extends ViewHolder {
    public TextView textView;

    public SingleTextHolder(View view) {
        super(view);
    }
}
