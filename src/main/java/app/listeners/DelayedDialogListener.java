/*
 * Handles dialog button clicks, with the action fixed by the integer kind given at construction.
 * Kinds 18 and 19 act at once: they finish the target FillWordsActivity or GameActivity, then pass
 * it to that class's static exit helper. Every other kind posts a runnable, built from this
 * listener and a numeric code, to a new Handler with a 100 ms delay, so the work runs after the
 * click handling has returned. Which button was pressed is never consulted.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;

import com.talsara.wordsdaily.Activity.FillWordsActivity;
import com.talsara.wordsdaily.Activity.GameActivity;
import tasks.PostedTask;

/**
 * One instance serves whichever dialog button it is attached to, and behaves the same for each.
 */
public final class DelayedDialogListener implements DialogInterface.OnClickListener {
    /**
     * Kinds 0 to 13 map to PostedTask codes, and 14 to 17 and 20 upward map to DelayedTaskRunnable
     * codes. For example, kind 4 posts PostedTask code 14 and kind 22 posts DelayedTaskRunnable
     * code 15.
     */
    public final int kind;
    /**
     * Declared as Object. Only kinds 18 and 19 cast it here, so for them it must be a
     * FillWordsActivity or a GameActivity respectively; for other kinds it reaches the runnables
     * through this listener.
     */
    public final Object target;

    /**
     * Argument order is target then kind, the reverse of the field order.
     */
    public DelayedDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither dialog nor which is read in any branch, so the positive and negative buttons act
        // alike for a given kind.
        switch (kind) {
            case 0: {
                // Every posting case uses the same fixed 100 ms delay, on the Looper of the thread
                // that delivers the click.
                new Handler().postDelayed(new PostedTask(this, 3), 100L);
                return;
            }
            case 1: {
                new Handler().postDelayed(new PostedTask(this, 8), 100L);
                return;
            }
            case 2: {
                new Handler().postDelayed(new PostedTask(this, 10), 100L);
                return;
            }
            case 3: {
                new Handler().postDelayed(new PostedTask(this, 11), 100L);
                return;
            }
            case 4: {
                new Handler().postDelayed(new PostedTask(this, 14), 100L);
                return;
            }
            case 5: {
                new Handler().postDelayed(new PostedTask(this, 15), 100L);
                return;
            }
            case 6: {
                new Handler().postDelayed(new PostedTask(this, 18), 100L);
                return;
            }
            case 7: {
                new Handler().postDelayed(new PostedTask(this, 19), 100L);
                return;
            }
            case 8: {
                new Handler().postDelayed(new PostedTask(this, 22), 100L);
                return;
            }
            case 9: {
                new Handler().postDelayed(new PostedTask(this, 23), 100L);
                return;
            }
            case 10: {
                new Handler().postDelayed(new PostedTask(this, 25), 100L);
                return;
            }
            case 11: {
                new Handler().postDelayed(new PostedTask(this, 26), 100L);
                return;
            }
            case 12: {
                new Handler().postDelayed(new PostedTask(this, 28), 100L);
                return;
            }
            case 13: {
                new Handler().postDelayed(new PostedTask(this, 29), 100L);
                return;
            }
            case 14: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 1), 100L);
                return;
            }
            case 15: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 2), 100L);
                return;
            }
            case 16: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 4), 100L);
                return;
            }
            case 17: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 5), 100L);
                return;
            }
            case 18: {
                // finish is called before the exit helper, so the helper runs while the activity
                // is already finishing.
                FillWordsActivity fillWordsActivity = (FillWordsActivity) this.target;
                fillWordsActivity.finish();
                FillWordsActivity.exitScreen(fillWordsActivity);
                return;
            }
            case 19: {
                // Same order as case 18: finish first, then the static helper with the same
                // activity.
                GameActivity gameActivity = (GameActivity) this.target;
                gameActivity.finish();
                GameActivity.onExitConfirmed(gameActivity);
                return;
            }
            case 20: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 11), 100L);
                return;
            }
            case 21: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 12), 100L);
                return;
            }
            case 22: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 15), 100L);
                return;
            }
            case 23: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 16), 100L);
                return;
            }
            case 24: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 18), 100L);
                return;
            }
            case 25: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 19), 100L);
                return;
            }
            case 26: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 20), 100L);
                return;
            }
            case 27: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 21), 100L);
                return;
            }
            case 28: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 24), 100L);
                return;
            }
            // Kinds 29 and above, and any negative kind, post DelayedTaskRunnable code 25.
            default: {
                new Handler().postDelayed(new DelayedTaskRunnable(this, 25), 100L);
                return;
            }
        }
    }
}
