/*
 * On click, records level mode "2" on the LevelActivity, moves focusability to its advanced
 * button, and starts whatever activity the intent given at construction names.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.LevelActivity;

public final class LevelModeTwoClickListener implements View.OnClickListener {
    public final LevelActivity activity;
    /**
     * Supplied by the caller and reused on every click, so each click overwrites the same "mode"
     * extra on this one object.
     */
    public final Intent intent;

    public LevelModeTwoClickListener(LevelActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onClick(View v) {
        activity.mode = "2";
        // Beginner and intermediate lose focusability while advanced gains it, marking advanced as
        // the selected level.
        activity.beginnerButton.setFocusableInTouchMode(false);
        activity.beginnerButton.setFocusable(false);
        activity.intermediateButton.setFocusableInTouchMode(false);
        activity.intermediateButton.setFocusable(false);
        activity.advancedButton.setFocusableInTouchMode(true);
        activity.advancedButton.setFocusable(true);
        intent.putExtra("mode", activity.mode);
        activity.startActivity(intent);
        // Enter and exit animation resource ids; this must follow startActivity immediately for
        // the transition to apply.
        activity.overridePendingTransition(2130772001, 2130772003);
    }
}
