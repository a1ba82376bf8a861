package listeners;

import android.content.DialogInterface;
import android.os.Handler;

import app.listeners.DelayedActionRunnable;
import com.talsara.wordsdaily.Activity.PlayQuizActivity;

/**
 * PlayQuizActivity's dialog buttons. Kind 0 is the "Yes" of the exit confirmation: it finishes the
 * screen and runs the default back handling at once. Kinds 1 and 2 are the "Ok" of the offline
 * dialogs: they post DelayedActionRunnable 13 or 15, which finishes the screen 100 ms later.
 */
public final class PlayQuizDialogClickListener implements DialogInterface.OnClickListener {
    public final PlayQuizActivity activity;
    public final int kind;

    public PlayQuizDialogClickListener(PlayQuizActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                activity.finish();
                PlayQuizActivity.performBackPressed(activity);
                return;
            }
            case 1: {
                new Handler().postDelayed(new DelayedActionRunnable(this, 13), 100L);
                return;
            }
            default: {
                new Handler().postDelayed(new DelayedActionRunnable(this, 15), 100L);
                return;
            }
        }
    }
}
