package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder whose views stay null until the code that creates it looks them up.
 */
public final class IdiomHolder extends RecyclerView.ViewHolder {
    public Button actionButton;
    public LinearLayout detailLayout;
    public TextView textPrimary;
    public TextView textSecondary;
    public TextView textTertiary;

    public IdiomHolder(View view) {
        super(view);
    }
}
