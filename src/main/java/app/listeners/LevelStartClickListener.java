/*
 * Starts the screen held in the stored intent at the beginner level. It sets the activity's mode
 * to "0", makes only the beginner button focusable, and passes the mode as the "mode" extra before
 * applying a custom transition.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.LevelActivity;

public final class LevelStartClickListener implements View.OnClickListener {
    public final LevelActivity activity;
    public final Intent intent;

    public LevelStartClickListener(LevelActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View view) {
        // mode must be set before the putExtra below, which copies its current value into the
        // intent.
        activity.mode = "0";
        activity.beginnerButton.setFocusableInTouchMode(true);
        activity.beginnerButton.setFocusable(true);
        // The intermediate and advanced buttons lose focusability, so only beginner can hold
        // focus.
        activity.intermediateButton.setFocusableInTouchMode(false);
        activity.intermediateButton.setFocusable(false);
        activity.advancedButton.setFocusableInTouchMode(false);
        activity.advancedButton.setFocusable(false);
        intent.putExtra("mode", activity.mode);
        activity.startActivity(intent);
        activity.overridePendingTransition(2130772001, 2130772003);
    }
}
