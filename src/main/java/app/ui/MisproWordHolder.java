/*
 * Holds three text views for a word row; the constructor leaves them null for the creating adapter
 * to assign.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class MisproWordHolder extends RecyclerView.ViewHolder {
    public TextView textPrimary;
    public TextView textSecondary;
    public TextView textTertiary;

    public MisproWordHolder(View view) {
        super(view);
    }
}
