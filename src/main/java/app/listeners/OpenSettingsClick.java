/*
 * Starts SettingsActivity with the menu's initialCount as the "category" extra, then applies the
 * same transition animation pair that LaunchWithModeClick and StartGameClick use.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MenuActivity;
import com.talsara.wordsdaily.Activity.SettingsActivity;

// Opens the settings screen for the menu's category.
public final class OpenSettingsClick implements View.OnClickListener {
    public final MenuActivity activity;

    public OpenSettingsClick(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        intent.putExtra("category", activity.initialCount);
        activity.startActivity(intent);
        // This call must follow startActivity to affect that launch's transition.
        activity.overridePendingTransition(2130772001, 2130772003);
    }
}
