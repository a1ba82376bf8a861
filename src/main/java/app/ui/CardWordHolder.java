package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import p0.c0_2;

/**
 * The constructor leaves every view null, so the creator must assign them.
 */
public final class CardWordHolder extends c0_2 {
    public TextView wordView;
    public TextView meaningView;
    public TextView numberView;
    public CardView cv;

    public CardWordHolder(View view) {
        super(view);
    }
}
