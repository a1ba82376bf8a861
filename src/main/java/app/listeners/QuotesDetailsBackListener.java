/*
 * Back button listener that finishes the QuotesDetails activity it holds, returning the user to
 * the previous activity on the back stack.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.QuotesDetails;

public final class QuotesDetailsBackListener implements View.OnClickListener {
    public final QuotesDetails activity;

    public QuotesDetailsBackListener(QuotesDetails activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
