/**
 * Stand-in for the private listener fields of material's {@code Chip} (material 1.4.0 keeps them
 * private): onCheckedChangeListenerInternal is the group's checked-state listener,
 * onCheckedChangeListener the chip's own checked-change listener.
 */
package app.checkable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class Chip extends com.google.android.material.chip.Chip {
    public CheckedStateListener onCheckedChangeListenerInternal;
    public CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public Chip(Context context) {
        super(context);
    }

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
