package app.ui;

import android.view.View;
import android.widget.TextView;

import p0.c0_2;

/**
 * numberView holds the word and wordView the row number.
 */
public final class PairTextHolder extends c0_2 {
    public TextView numberView;
    public TextView wordView;

    public PairTextHolder(View view) {
        super(view);
    }
}
