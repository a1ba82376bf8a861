/*
 * Click listener that calls finish() on the CommonverbsActivity it was built with, closing that
 * screen on every tap.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CommonverbsActivity;

public final class CommonVerbsCloseListener implements View.OnClickListener {
    public final CommonverbsActivity activity;

    public CommonVerbsCloseListener(CommonverbsActivity commonverbsActivity) {
        this.activity = commonverbsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
