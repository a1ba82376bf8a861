/*
 * Opens the quote detail screen for the category at index 6 of the activity's list. It passes that
 * category's name twice (as KEY and as Word), its id as cID and its isAd flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;

import app.model.QuoteCategory;

public final class QuoteCategorySeventhItemClickListener implements View.OnClickListener {

    public final QuoteCategoryActivity activity;

    public QuoteCategorySeventhItemClickListener(QuoteCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A null view skips the launch. The list must hold at least seven entries, or get(6)
        // throws IndexOutOfBoundsException.
        if (view != null) {
            String name = ((QuoteCategory) activity.categories.get(6)).name;
            Intent intent = new Intent(activity.getApplicationContext(), QuotecatdetailActivity.class);
            intent.putExtra("KEY", name);
            intent.putExtra("Word", ((QuoteCategory) activity.categories.get(6)).name);
            intent.putExtra("cID", ((QuoteCategory) activity.categories.get(6)).id);
            intent.putExtra("isAd", ((QuoteCategory) activity.categories.get(6)).isAd);
            activity.startActivity(intent);
        }
    }
}
