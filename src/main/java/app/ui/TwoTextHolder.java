package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * wordView holds the word and numberView the row number.
 */
public final class TwoTextHolder extends ViewHolder {
    public TextView wordView;
    public TextView numberView;

    public TwoTextHolder(View view) {
        super(view);
    }
}
