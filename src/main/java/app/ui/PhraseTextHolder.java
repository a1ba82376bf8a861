package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * numberView holds the word and wordView the row number.
 */
public final class PhraseTextHolder extends ViewHolder {
    public TextView wordView;
    public TextView numberView;

    public PhraseTextHolder(View view) {
        super(view);
    }
}
