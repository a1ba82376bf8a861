/*
 * Opens MenuActivity from settings. CLEAR_TOP finishes the activities above an existing
 * MenuActivity in the task, this settings screen included, instead of stacking another menu on
 * top.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MenuActivity;
import com.talsara.wordsdaily.Activity.SettingsActivity;

public final class SettingsToMenuListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public SettingsToMenuListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MenuActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
