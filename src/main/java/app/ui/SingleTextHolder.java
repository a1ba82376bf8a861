package app.ui;

import android.view.View;
import android.widget.TextView;

import p0.c0_2;

/**
 * HtmlWordAdapter.f() assigns textView after construction in its default mode.
 */
public final class SingleTextHolder extends c0_2 {
    public TextView textView;

    public SingleTextHolder(View view) {
        super(view);
    }
}
