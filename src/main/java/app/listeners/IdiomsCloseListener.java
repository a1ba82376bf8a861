/*
 * Finishes the IdiomsActivity screen it holds when the view it is attached to is clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.IdiomsActivity;

public final class IdiomsCloseListener implements View.OnClickListener {
    public final IdiomsActivity activity;

    public IdiomsCloseListener(IdiomsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
