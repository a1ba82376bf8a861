/*
 * Click handler that closes the CommonAdjectiveActivity it was built with, so the user returns to
 * the screen below it on the back stack.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;

public final class CloseCommonAdjectiveClickListener implements View.OnClickListener {
    public final CommonAdjectiveActivity activity;

    public CloseCommonAdjectiveClickListener(CommonAdjectiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
