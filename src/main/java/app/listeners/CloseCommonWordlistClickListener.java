/*
 * Finishes the CommonWordlistActivity held since construction on each click, returning the user to
 * the previous screen in the task.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CommonWordlistActivity;

public final class CloseCommonWordlistClickListener implements View.OnClickListener {
    public final CommonWordlistActivity activity;

    public CloseCommonWordlistClickListener(CommonWordlistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
