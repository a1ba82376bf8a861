package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for the words of a wordbook category. MultiTypeListAdapter looks up these views
 * right after construction.
 */
public final class WordDetailHolder extends RecyclerView.ViewHolder {
    public TextView textPrimary;
    public TextView textSecondary;
    public TextView textTertiary;
    public CardView card;

    public WordDetailHolder(View view) {
        super(view);
    }
}
