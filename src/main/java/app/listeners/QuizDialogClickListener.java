/*
 * Handles a quiz dialog button. Action 0 posts a DelayedActionRunnable with code 16 after 100 ms.
 * Any other action ends the quiz at once, opening the score screen first if an answer was chosen.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;

import com.talsara.wordsdaily.Activity.QuizActivity;
import com.talsara.wordsdaily.Activity.ScoreActivity;

public final class QuizDialogClickListener implements DialogInterface.OnClickListener {

    public final QuizActivity activity;
    public final int action;

    public QuizDialogClickListener(QuizActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                new Handler().postDelayed(new DelayedActionRunnable(this, 16), 100);
                return;
            default:
                // As in the exit-confirm path, the test for no answer is selectedAnswer being
                // null, which the submit listener sets on the first graded question.
                if (activity.selectedAnswer != null) {
                    Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
                    intent.putExtra("correct", QuizActivity.sessionCount);
                    // The static sessionCount is the number correct and currentIndex the number
                    // attempted, so incorrect is their difference; for example, 7 correct of 10
                    // answered gives 3.
                    intent.putExtra("incorrect", activity.currentIndex - QuizActivity.sessionCount);
                    intent.putExtra("attemp", activity.currentIndex);
                    activity.startActivity(intent);
                }
                activity.finish();
                // finish() only schedules teardown, so performBackPressed still runs on a live activity.
                QuizActivity.performBackPressed(this.activity);
                return;
        }
    }
}
