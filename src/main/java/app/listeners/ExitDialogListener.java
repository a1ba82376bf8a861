/*
 * Runs one of many dialog-button actions, chosen by an integer code fixed at construction. Most
 * codes post a runnable to a new Handler with a 100 ms delay, handing it this listener and a
 * second code so it can read target and action later. The remaining codes act at once: 7 leaves
 * the quiz, 19 finishes the game screen, 20 stores the pressed button, 21 runs a debug entry and
 * any other value opens a link.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.talsara.wordsdaily.Activity.ResultActivity;
import com.talsara.wordsdaily.features.gameplay.GamePlayActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Dialog click handler whose action code decides both the effect and the type target must have:
 * ExitConfirmClickListener for 7, GamePlayActivity for 19, AtomicInteger for 20,
 * ads.DebugMenuEntry for 21, and a Context for the default.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {

    /**
     * Kept as Object because actions 7 and 19 to 21 and the default each cast it to a different
     * type; the delayed codes only hand it on through this listener.
     */
    public final Object target;
    /**
     * Fixed action code; 0 to 21 are handled, and every other value falls to the default branch,
     * which treats target as a Context.
     */
    public final int action;

    public ExitDialogListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.action) {
            case 0:
                // The Handler uses the looper of the thread running the click, and the runnable
                // runs 100 ms later rather than inside this callback. Codes 0 to 18 other than 7
                // all follow this pattern with different runnable classes and codes; for example,
                // 3 posts DelayedActionRunnable with 5.
                new Handler().postDelayed(new DelayedTaskRunnable(this, 28), 100);
                return;
            case 1:
                new Handler().postDelayed(new DelayedTaskRunnable(this, 29), 100);
                return;
            case 2:
                new Handler().postDelayed(new DelayedActionRunnable(this, 2), 100);
                return;
            case 3:
                new Handler().postDelayed(new DelayedActionRunnable(this, 5), 100);
                return;
            case 4:
                new Handler().postDelayed(new DelayedActionRunnable(this, 6), 100);
                return;
            case 5:
                new Handler().postDelayed(new DelayedActionRunnable(this, 9), 100);
                return;
            case 6:
                new Handler().postDelayed(new DelayedActionRunnable(this, 10), 100);
                return;
            case 7:
                ExitConfirmClickListener exitConfirmClickListener = (ExitConfirmClickListener) this.target;
                // The result screen opens only if an answer was picked, but the quiz activity is
                // finished either way, so with no answer the user simply leaves.
                if (exitConfirmClickListener.activity.selectedAnswer != null) {
                    Intent intent = new Intent(exitConfirmClickListener.activity.getApplicationContext(), ResultActivity.class);
                    exitConfirmClickListener.activity.startActivity(intent);
                }
                exitConfirmClickListener.activity.finish();
                return;
            case 8:
                new Handler().postDelayed(new DelayedActionRunnable(this, 18), 100);
                return;
            case 9:
                new Handler().postDelayed(new DelayedActionRunnable(this, 19), 100);
                return;
            case 10:
                new Handler().postDelayed(new DelayedActionRunnable(this, 23), 100);
                return;
            case 11:
                new Handler().postDelayed(new TaskRunnable(this, 0), 100);
                return;
            case 12:
                new Handler().postDelayed(new TaskRunnable(this, 1), 100);
                return;
            case 13:
                new Handler().postDelayed(new TaskRunnable(this, 4), 100);
                return;
            case 14:
                new Handler().postDelayed(new TaskRunnable(this, 5), 100);
                return;
            case 15:
                new Handler().postDelayed(new TaskRunnable(this, 8), 100);
                return;
            case 16:
                new Handler().postDelayed(new TaskRunnable(this, 9), 100);
                return;
            case 17:
                new Handler().postDelayed(new TaskRunnable(this, 12), 100);
                return;
            case 18:
                new Handler().postDelayed(new TaskRunnable(this, 15), 100);
                return;
            case 19:
                GamePlayActivity gamePlayActivity = (GamePlayActivity) this.target;
                gamePlayActivity.finish();
                // performBackPressed runs after finish(), which only schedules teardown, so the activity is
                // still usable.
                GamePlayActivity.performBackPressed(gamePlayActivity);
                return;
            case 20:
                ((AtomicInteger) this.target).set(which);
                return;
            case 21:
                ((ads.DebugMenuEntry) this.target).run();
                return;
            default:
                // The shared instance is read before the static call opens the link.
                ads.AdUtilities helper = ads.AdServiceLocator.instance.utilities;
                ads.AdUtilities.openLink((Context) this.target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }
}
