/*
 * Returns from ScoreActivity to MainPageActivity. CLEAR_TOP removes the activities stacked above
 * an existing main page instance, and the score screen is finished so Back does not lead back to
 * it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.ScoreActivity;

public final class ScoreToMainPageListener implements View.OnClickListener {
    public final ScoreActivity activity;

    public ScoreToMainPageListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, MainPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        activity.startActivity(intent);
        activity.finish();
    }
}
