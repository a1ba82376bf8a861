/*
 * Closes the CommonNounActivity passed in at construction whenever the view it listens to is
 * clicked; the clicked view itself is never read.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CommonNounActivity;

public final class CloseCommonNounClickListener implements View.OnClickListener {
    public final CommonNounActivity activity;

    public CloseCommonNounClickListener(CommonNounActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
