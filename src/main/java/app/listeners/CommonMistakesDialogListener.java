/*
 * Handles a click on a common-mistakes dialog by posting a PostedTask to run after 100 ms on a new
 * Handler. A type of 0 passes task code 5, and any other type passes code 6.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;

import tasks.PostedTask;
import com.talsara.wordsdaily.Activity.CommanmistakesActivity;

public final class CommonMistakesDialogListener implements DialogInterface.OnClickListener {
    public final CommanmistakesActivity activity;
    public final int type;

    public CommonMistakesDialogListener(CommanmistakesActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (type == 0) {
            // new Handler() binds to the calling thread's Looper, which for a dialog click is the
            // main thread.
            new Handler().postDelayed(new PostedTask(this, 5), 100);
        } else {
            new Handler().postDelayed(new PostedTask(this, 6), 100);
        }
    }
}
