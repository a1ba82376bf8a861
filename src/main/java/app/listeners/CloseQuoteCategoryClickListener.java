/*
 * Click handler that calls finish() on its QuoteCategoryActivity, closing the category list and
 * showing the screen beneath it.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;

public final class CloseQuoteCategoryClickListener implements View.OnClickListener {
    public final QuoteCategoryActivity activity;

    public CloseQuoteCategoryClickListener(QuoteCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
