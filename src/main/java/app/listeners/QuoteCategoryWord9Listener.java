package app.listeners;

import android.content.Intent;
import android.view.View;

import app.model.QuoteCategory;
import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;

/**
 * Opens the detail screen for the category at index 9. The categories list needs at least ten
 * entries, or get(9) throws when the view is clicked.
 */
public final class QuoteCategoryWord9Listener implements View.OnClickListener {
    public final QuoteCategoryActivity activity;

    public QuoteCategoryWord9Listener(QuoteCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            QuoteCategoryActivity act = activity;
            String cat_name = ((QuoteCategory) act.categories.get(9)).name;
            Intent myintent = new Intent(act.getApplicationContext(), QuotecatdetailActivity.class);
            // The category name is sent twice, under both "KEY" and "Word", so the detail screen
            // can read either key.
            myintent.putExtra("KEY", cat_name);
            myintent.putExtra("Word", ((QuoteCategory) act.categories.get(9)).name);
            myintent.putExtra("cID", ((QuoteCategory) act.categories.get(9)).id);
            myintent.putExtra("isAd", ((QuoteCategory) act.categories.get(9)).isAd);
            act.startActivity(myintent);
        }
    }
}
