/*
 * Takes the menu's incoming "mode" extra, or "0", into selectedKey, adds it to the caller-supplied
 * intent, starts that intent and applies custom transition animations.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MenuActivity;

// Adds the game mode to the launch intent and starts it.
public final class LaunchWithModeClick implements View.OnClickListener {
    public final MenuActivity activity;
    public final Intent intent;

    public LaunchWithModeClick(MenuActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        // E.g. a menu opened with mode "2" forwards "2", and one opened without the extra forwards
        // "0". Each click rewrites the extra on the same intent.
        if (activity.getIntent().hasExtra("mode")) {
            activity.selectedKey = activity.getIntent().getStringExtra("mode");
        } else {
            activity.selectedKey = "0";
        }
        intent.putExtra("mode", activity.selectedKey);
        activity.startActivity(intent);
        activity.overridePendingTransition(2130772001, 2130772003);
    }
}
