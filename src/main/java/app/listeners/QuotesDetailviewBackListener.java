/*
 * Back button listener for QuotescatDetailviewActivity: finishing the activity closes this screen
 * and shows the activity beneath it on the back stack.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.QuotescatDetailviewActivity;

public final class QuotesDetailviewBackListener implements View.OnClickListener {
    public final QuotescatDetailviewActivity activity;

    public QuotesDetailviewBackListener(QuotescatDetailviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
