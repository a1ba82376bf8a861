/*
 * Holds the loading row's ProgressBar, which BlogListAdapter assigns after inflation and makes
 * indeterminate on bind.
 */
package app.ui;

import android.view.View;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {
    public ProgressBar progressBar;


    public ProgressViewHolder(View view) {
        super(view);
    }
}
