/*
 * Starts PlayQuizActivity from ScoreActivity with a plain intent. The score screen is not
 * finished, so Back from the quiz returns to the scores.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.PlayQuizActivity;
import com.talsara.wordsdaily.Activity.ScoreActivity;

public final class ScoreToPlayQuizListener implements View.OnClickListener {
    public final ScoreActivity activity;

    public ScoreToPlayQuizListener(ScoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, PlayQuizActivity.class));
    }
}
