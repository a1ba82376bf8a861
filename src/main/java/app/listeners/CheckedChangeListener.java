/*
 * Handles checked-state changes for a target whose kind is chosen by mode at construction. For the
 * two settings switches, it sets SettingsActivity's static flag and writes the SharedPreferences
 * editor held as target. Any other mode treats target as a Chip: it updates the Chip's group first
 * and then notifies the Chip's own listener. Each branch casts target without a check, so the
 * target's type must match the mode.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import app.checkable.CheckableGroup;
import app.checkable.CheckedStateListener;
import app.lambda.LibraryLambda;

import app.checkable.Chip;
import com.talsara.wordsdaily.Activity.SettingsActivity;

// =====================================================================================
// Mode 0: vibration switch, mode 1: sound switch -> persist to shared prefs.
// Otherwise: forward a Chip's checked change to its group and its listener.
// =====================================================================================
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Either a SharedPreferences.Editor or a Chip, depending on mode; a mismatch throws
     * ClassCastException on the first change.
     */
    public final Object target;

    public CheckedChangeListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                // The static flag is set before the write, so the in-memory setting changes
                // whatever commit returns; commit writes synchronously and its result is ignored.
                SettingsActivity.vibrationEnabled = isChecked;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) target;
                editor.putBoolean("vibration", isChecked).commit();
                return;
            case 1:
                SettingsActivity.soundEnabled = isChecked;
                editor = (SharedPreferences.Editor) target;
                editor.putBoolean("sound", isChecked).commit();
                return;
            default:
                Chip chip = (Chip) target;
                // The group hook is optional: a Chip without one skips the group bookkeeping but
                // still reaches its own listener below.
                CheckedStateListener delegate = chip.onCheckedChangeListenerInternal;
                if (delegate != null) {
                    // The hook is cast to LibraryLambda and its target to CheckableGroup; any
                    // other implementation throws here.
                    LibraryLambda groupListener = (LibraryLambda) delegate;
                    CheckableGroup chipGroup = (CheckableGroup) groupListener.target;
                    // checkInternal(chip) is called when checked, uncheckInternal(chip,
                    // selectionRequired) when unchecked; onCheckedStateChanged() follows only
                    // if that call returned true.
                    boolean selectionChanged = isChecked ? chipGroup.checkInternal(chip) : chipGroup.uncheckInternal(chip, chipGroup.selectionRequired);
                    if (selectionChanged) {
                        chipGroup.onCheckedStateChanged();
                    }
                }
                // This runs after the group update, so the Chip's own listener is called once the
                // group has already handled the change.
                CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListener;
                if(listener != null)
                    listener.onCheckedChanged(buttonView, isChecked);
                return;
        }
    }
}
