package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * The constructor binds no views; every field must be assigned afterwards.
 */
public final class PhraseCompactHolder extends p0.c0_2 {
    public TextView textPrimary;
    public TextView textSecondary;
    public TextView textTertiary;

    public PhraseCompactHolder(View view) {
        super(view);
    }
}
