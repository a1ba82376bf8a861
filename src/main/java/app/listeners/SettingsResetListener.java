/*
 * Turns both settings back on. The switches are checked first, and setChecked notifies any
 * attached change listener when the state actually changes. Both keys are then written to true and
 * committed synchronously through the editor passed at construction.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;

import com.talsara.wordsdaily.Activity.SettingsActivity;

public final class SettingsResetListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public final SharedPreferences.Editor editor;

    public SettingsResetListener(SettingsActivity activity, SharedPreferences.Editor editor) {
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        activity.soundSwitch.setChecked(true);
        activity.vibrationSwitch.setChecked(true);
        editor.putBoolean("sound", true);
        editor.putBoolean("vibration", true);
        editor.commit();
    }
}
