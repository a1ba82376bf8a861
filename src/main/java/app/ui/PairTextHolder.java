package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * numberView holds the word and wordView the row number.
 */
public final class PairTextHolder extends ViewHolder {
    public TextView numberView;
    public TextView wordView;

    public PairTextHolder(View view) {
        super(view);
    }
}
