/*
 * Opens QuotecatdetailActivity for the category at index 7 of the activity's categories list. It
 * sends the category name under both KEY and Word, along with its id and isAd flag.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.model.QuoteCategory;
import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;

public final class QuoteCategoryEighthItemClickListener implements View.OnClickListener {
    public final QuoteCategoryActivity activity;

    public QuoteCategoryEighthItemClickListener(QuoteCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            // categories must hold at least eight entries when clicked, because get(7) is read
            // four times with no bounds check.
            String name = ((QuoteCategory) activity.categories.get(7)).name;
            Intent intent = new Intent(activity.getApplicationContext(), QuotecatdetailActivity.class);
            intent.putExtra("KEY", name);
            intent.putExtra("Word", ((QuoteCategory) activity.categories.get(7)).name);
            intent.putExtra("cID", ((QuoteCategory) activity.categories.get(7)).id);
            intent.putExtra("isAd", ((QuoteCategory) activity.categories.get(7)).isAd);
            activity.startActivity(intent);
        }
    }
}
