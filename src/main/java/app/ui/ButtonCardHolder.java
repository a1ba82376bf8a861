/*
 * Groups a row's action button, card and two text views for a RecyclerView; the constructor leaves
 * every field null for the creator to assign.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonCardHolder extends RecyclerView.ViewHolder {
    public Button actionButton;
    public CardView card;
    public TextView textPrimary;
    public TextView textSecondary;

    public ButtonCardHolder(View view) {
        super(view);
    }
}
