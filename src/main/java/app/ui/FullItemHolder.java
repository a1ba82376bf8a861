package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * The constructor leaves every view null. SpeakClickListener2 writes into numberView.
 */
public final class FullItemHolder extends ViewHolder {
    public TextView numberView;
    public TextView wordView;
    public TextView meaningView;
    public Button actionButton;
    public LinearLayout container;

    public FullItemHolder(View view) {
        super(view);
    }
}
