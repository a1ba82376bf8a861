/*
 * Closes the idioms detail screen on a click by calling finish() on the activity supplied to the
 * constructor; the clicked view is not read.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.Idioms_DetailsActivity;

public final class FinishClickListener implements View.OnClickListener {

    public final Idioms_DetailsActivity activity;

    public FinishClickListener(Idioms_DetailsActivity idiomsViewActivity) {
        this.activity = idiomsViewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
