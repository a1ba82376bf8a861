package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * wordView holds the word and numberView the row number.
 */
public final class CommonWordTextHolder extends ViewHolder {
    public TextView numberView;
    public TextView wordView;

    public CommonWordTextHolder(View view) {
        super(view);
    }
}
