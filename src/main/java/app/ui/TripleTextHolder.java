package app.ui;

import android.view.View;
import android.widget.TextView;

import p0.c0_2;

/**
 * In HtmlWordAdapter mode 0, numberView shows the title and the other two views show HTML text.
 */
public final class TripleTextHolder extends c0_2 {
    public TextView meaningView;
    public TextView numberView;
    public TextView wordView;

    public TripleTextHolder(View view) {
        super(view);
    }
}
