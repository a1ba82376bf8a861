/*
 * On click, records level mode "1" on the LevelActivity, moves focusability to its intermediate
 * button, and starts whatever activity the intent given at construction names.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.LevelActivity;

public final class LevelModeOneClickListener implements View.OnClickListener {
    public final LevelActivity activity;
    /**
     * Supplied by the caller and reused on every click, so each click overwrites the same "mode"
     * extra on this one object.
     */
    public final Intent intent;

    public LevelModeOneClickListener(LevelActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        activity.mode = "1";
        // The intermediate button is made focusable and the other two are not, marking it as the
        // selected level.
        activity.intermediateButton.setFocusableInTouchMode(true);
        activity.intermediateButton.setFocusable(true);
        activity.beginnerButton.setFocusableInTouchMode(false);
        activity.beginnerButton.setFocusable(false);
        activity.advancedButton.setFocusableInTouchMode(false);
        activity.advancedButton.setFocusable(false);
        intent.putExtra("mode", activity.mode);
        activity.startActivity(intent);
        // Enter and exit animation resource ids; this must follow startActivity immediately for
        // the transition to apply.
        activity.overridePendingTransition(2130772001, 2130772003);
    }
}
