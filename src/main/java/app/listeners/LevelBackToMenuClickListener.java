/*
 * Sends the user from LevelActivity back to MenuActivity on click, starting the menu with an
 * explicit intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.LevelActivity;
import com.talsara.wordsdaily.Activity.MenuActivity;

public final class LevelBackToMenuClickListener implements View.OnClickListener {
    public final LevelActivity activity;

    public LevelBackToMenuClickListener(LevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MenuActivity.class);
        // If a MenuActivity is already in the task, CLEAR_TOP finishes the activities above it
        // instead of stacking a second menu on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
