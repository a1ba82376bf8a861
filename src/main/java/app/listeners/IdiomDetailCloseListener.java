/*
 * Finishes the IdiomDetail screen it holds when the view it is attached to is clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.IdiomDetail;

public final class IdiomDetailCloseListener implements View.OnClickListener {
    public final IdiomDetail activity;

    public IdiomDetailCloseListener(IdiomDetail activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
