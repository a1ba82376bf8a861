/*
 * Close button listener that finishes its GrewordsActivity, so the user returns to the previous
 * activity on the back stack.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.GrewordsActivity;

public final class GrewordsCloseListener implements View.OnClickListener {
    public final GrewordsActivity activity;

    public GrewordsCloseListener(GrewordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
