/*
 * Closes the IELTS words screen on a click by calling finish() on the activity passed to the
 * constructor; the view is ignored.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.IeltswordsActivity;

public final class IeltsFinishClickListener implements View.OnClickListener {

    public final IeltswordsActivity activity;

    public IeltsFinishClickListener(IeltswordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
