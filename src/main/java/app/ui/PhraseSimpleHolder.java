package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Mode 1 of MultiTypeListAdapter fills these fields right after construction.
 */
public final class PhraseSimpleHolder extends p0.c0_2 {
    public CardView card;
    public TextView textPrimary;
    public TextView textSecondary;

    public PhraseSimpleHolder(View view) {
        super(view);
    }
}
