/*
 * Click handler bound to one CommonadjectivewebviewActivity; any click ends that activity through
 * finish(), which removes it from the back stack.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CommonadjectivewebviewActivity;

public final class CloseCommonAdjectiveWebViewClickListener implements View.OnClickListener {
    public final CommonadjectivewebviewActivity activity;

    public CloseCommonAdjectiveWebViewClickListener(CommonadjectivewebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
