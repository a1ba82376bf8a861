/*
 * Opens QuotecatdetailActivity for the second category (index 1) in the QuoteCategoryActivity
 * list, passing that category's name, id and isAd flag as extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.model.QuoteCategory;

import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;

public final class QuoteCategorySecondItemClickListener implements View.OnClickListener {
    public final QuoteCategoryActivity activity;

    public QuoteCategorySecondItemClickListener(QuoteCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A null view skips the launch entirely, so nothing is read from the list in that case.
        if (v != null) {
            // Needs categories to hold at least two items or the lookup at index 1 fails; the name
            // goes out under both "KEY" and "Word".
            String name = ((QuoteCategory) activity.categories.get(1)).name;
            Intent intent = new Intent(activity.getApplicationContext(), QuotecatdetailActivity.class);
            intent.putExtra("KEY", name);
            intent.putExtra("Word", ((QuoteCategory) activity.categories.get(1)).name);
            intent.putExtra("cID", ((QuoteCategory) activity.categories.get(1)).id);
            intent.putExtra("isAd", ((QuoteCategory) activity.categories.get(1)).isAd);
            activity.startActivity(intent);
        }
    }
}
