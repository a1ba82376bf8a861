/*
 * Holds a phrase category card and its two texts, assigned in MultiTypeListAdapter mode 1 from the
 * row_phrase_category layout.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class PhraseSimpleHolder extends RecyclerView.ViewHolder {
    public CardView card;
    public TextView textPrimary;
    public TextView textSecondary;

    public PhraseSimpleHolder(View view) {
        super(view);
    }
}
