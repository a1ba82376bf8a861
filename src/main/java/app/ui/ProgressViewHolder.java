package app.ui;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressViewHolder extends p0.c0_2 {
    /**
     * Left null here; BlogListAdapter assigns it after creating the holder.
     */
    public ProgressBar progressBar;


    public ProgressViewHolder(View view) {
        super(view);
    }
}
