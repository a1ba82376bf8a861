/*
 * Launches QuotesActivity from the main page with a plain explicit intent carrying no extras,
 * leaving the main page on the stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.QuotesActivity;

public final class MainPageQuotesClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageQuotesClickListener(MainPageActivity mainPageActivity) {
        this.activity = mainPageActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, QuotesActivity.class));
    }
}
