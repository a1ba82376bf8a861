/**
 * Stand-in for the private listener fields of material's {@code Chip} (material 1.4.0 keeps them
 * private): A is the group's checked-state listener, z the chip's own checked-change listener.
 */
package app.checkable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Chip extends com.google.android.material.chip.Chip {
    public CheckedStateListener A;
    public CompoundButton.OnCheckedChangeListener z;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
