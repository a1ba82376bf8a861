/*
 * Holds two TextViews for a numbered word row; the constructor leaves both null, so the code that
 * creates the holder must assign them.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView numberView;
    public TextView wordView;

    public ItemViewHolder(View view) {
        super(view);
    }
}
