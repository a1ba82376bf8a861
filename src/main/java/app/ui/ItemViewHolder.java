package app.ui;

import android.view.View;
import android.widget.TextView;

public final class ItemViewHolder extends p0.c0_2 {
    /**
     * Both fields start null; the constructor assigns neither.
     */
    public TextView subtitleText;
    public TextView titleText;

    public ItemViewHolder(View view) {
        super(view);
    }
}
