/*
 * Click listener that finishes the CommonverbswebviewActivity passed to its constructor whenever
 * the view it is attached to is clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CommonverbswebviewActivity;

public final class CommonVerbsWebviewCloseListener implements View.OnClickListener {
    public final CommonverbswebviewActivity activity;

    public CommonVerbsWebviewCloseListener(CommonverbswebviewActivity commonverbswebviewActivity) {
        this.activity = commonverbswebviewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
