/*
 * Holds a definition row's speak button, container and three text views, all null until assigned;
 * GreDefinitionSpeakListener casts to this type to reach textPrimary.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class GreDefinitionHolder extends RecyclerView.ViewHolder {
    public Button speakButton;
    public LinearLayout container;
    public TextView textPrimary;
    public TextView textSecondary;
    public TextView textTertiary;

    public GreDefinitionHolder(View view) {
        super(view);
    }
}
