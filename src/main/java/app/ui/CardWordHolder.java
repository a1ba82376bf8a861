/*
 * RecyclerView holder exposing title, word and number text views and a card view. The constructor
 * sets none of them, so each stays null until a caller assigns it.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CardWordHolder extends ViewHolder {
    public TextView titleView;
    public TextView wordView;
    public TextView numberView;
    public CardView cardView;

    public CardWordHolder(View view) {
        super(view);
    }
}
