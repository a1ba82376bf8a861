/*
 * Click listener that calls finish() on its CommonwordlistwebviewActivity on every click, so
 * tapping the attached view leaves that screen.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CommonwordlistwebviewActivity;

public final class CommonWordListWebviewCloseListener implements View.OnClickListener {
    public final CommonwordlistwebviewActivity activity;

    public CommonWordListWebviewCloseListener(CommonwordlistwebviewActivity commonwordlistwebviewActivity) {
        this.activity = commonwordlistwebviewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
