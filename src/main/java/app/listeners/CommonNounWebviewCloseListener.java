/*
 * Click listener that closes the activity passed to its constructor by calling finish() on it each
 * time the attached view is tapped.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CommonnounwebviewActivity;

public final class CommonNounWebviewCloseListener implements View.OnClickListener {
    public final CommonnounwebviewActivity activity;

    public CommonNounWebviewCloseListener(CommonnounwebviewActivity commonnounwebviewActivity) {
        this.activity = commonnounwebviewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
