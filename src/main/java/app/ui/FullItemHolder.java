package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import p0.c0_2;

/**
 * The constructor leaves every view null. SpeakClickListener2 writes into numberView.
 */
public final class FullItemHolder extends c0_2 {
    public TextView numberView;
    public TextView wordView;
    public TextView meaningView;
    public Button actionButton;
    public LinearLayout container;

    public FullItemHolder(View view) {
        super(view);
    }
}
