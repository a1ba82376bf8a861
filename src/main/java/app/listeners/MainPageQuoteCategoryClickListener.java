/*
 * Starts QuoteCategoryActivity from the main page with an explicit intent and no extras. The main
 * page is not finished, so back returns to it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;

public final class MainPageQuoteCategoryClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageQuoteCategoryClickListener(MainPageActivity mainPageActivity) {
        this.activity = mainPageActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, QuoteCategoryActivity.class));
    }
}
