package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * numberView holds the word and wordView the row number.
 */
public final class TwoTextHolder extends ViewHolder {
    public TextView numberView;
    public TextView wordView;

    public TwoTextHolder(View view) {
        super(view);
    }
}
