package app.ui;

import android.view.View;
import android.widget.TextView;

import p0.c0_2;

/**
 * numberView holds the word and wordView the row number.
 */
public final class TwoTextHolder extends c0_2 {
    public TextView numberView;
    public TextView wordView;

    public TwoTextHolder(View view) {
        super(view);
    }
}
