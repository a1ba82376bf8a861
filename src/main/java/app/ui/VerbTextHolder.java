package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * numberView holds the word and wordView the row number.
 */
public final class VerbTextHolder extends ViewHolder {
    public TextView wordView;
    public TextView numberView;

    public VerbTextHolder(View view) {
        super(view);
    }
}
