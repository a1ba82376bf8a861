/*
 * RecyclerView holder with three text views, a button and a LinearLayout as public fields. The
 * constructor only hands the row view to ViewHolder, so every field starts null.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ExtendedHolder extends ViewHolder {
    public TextView textPrimary;
    public TextView textSecondary;
    public TextView textTertiary;
    public Button speakButton;
    public LinearLayout container;

    public ExtendedHolder(View view) {
        super(view);
    }
}
