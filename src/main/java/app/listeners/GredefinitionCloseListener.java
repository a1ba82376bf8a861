/*
 * Close button listener that finishes the GredefinitionActivity it holds, returning the user to
 * the activity below it on the back stack.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.GredefinitionActivity;

public final class GredefinitionCloseListener implements View.OnClickListener {
    public final GredefinitionActivity activity;

    public GredefinitionCloseListener(GredefinitionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
