/*
 * Holds a blog row's title, subtitle and card views, which BlogListAdapter assigns right after
 * creating the holder and sets on each bind.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class BlogViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView subtitleText;
    public CardView cardView;



    public BlogViewHolder(View view) {
        super(view);
    }
}
