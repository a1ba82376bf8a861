/*
 * Closes the idiom detail view screen on a click by calling finish() on the activity given at
 * construction; the clicked view is not read.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.Idioms_DetailsviewActivity;

public final class DetailsviewFinishClickListener implements View.OnClickListener {

    public final Idioms_DetailsviewActivity activity;

    public DetailsviewFinishClickListener(Idioms_DetailsviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
