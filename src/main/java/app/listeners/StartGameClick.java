/*
 * Resolves the game mode the same way as LaunchWithModeClick, taking the menu's "mode" extra or
 * "0", records it in selectedKey and starts GameActivity with it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.GameActivity;
import com.talsara.wordsdaily.Activity.MenuActivity;

// Starts the game with the mode passed to the menu, or "0" if none was passed.
public final class StartGameClick implements View.OnClickListener {
    public final MenuActivity activity;

    public StartGameClick(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getIntent().hasExtra("mode")) {
            activity.selectedKey = activity.getIntent().getStringExtra("mode");
        } else {
            activity.selectedKey = "0";
        }
        // The intent is built on the application context, and the transition call right after
        // startActivity applies to this launch.
        Intent intent = new Intent(activity.getApplicationContext(), GameActivity.class);
        intent.putExtra("mode", activity.selectedKey);
        activity.startActivity(intent);
        activity.overridePendingTransition(2130772001, 2130772003);
    }
}
