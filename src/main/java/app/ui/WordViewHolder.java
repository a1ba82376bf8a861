package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class WordViewHolder extends RecyclerView.ViewHolder {
    /**
     * Fields start null; BlogListAdapter fills them when it creates the holder.
     */
    public TextView wordText;
    public TextView meaningText;
    public CardView cardView;



    public WordViewHolder(View view) {
        super(view);
    }
}
