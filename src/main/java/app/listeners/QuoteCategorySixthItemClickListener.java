/*
 * Opens QuotecatdetailActivity for the category at index 5 of the activity's categories list. It
 * sends that entry's name under both KEY and Word, its id as cID, and its isAd flag as isAd.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;

import app.model.QuoteCategory;

public final class QuoteCategorySixthItemClickListener implements View.OnClickListener {

    public final QuoteCategoryActivity activity;
    public QuoteCategorySixthItemClickListener(QuoteCategoryActivity quoteCategoryActivity) {

        activity = quoteCategoryActivity;
    }


    @Override
    public void onClick(View view) {

        // A null view skips the launch entirely.
        if(view!=null){


            String name = ((QuoteCategory) activity.categories.get(5)).name;

            // The application context only names the target component here. The launch itself goes
            // through the activity's startActivity.
            Intent intent= new Intent(activity.getApplicationContext(),QuotecatdetailActivity.class);

            intent.putExtra("KEY",name);
            intent.putExtra("Word",((QuoteCategory) activity.categories.get(5)).name);
            intent.putExtra("cID",((QuoteCategory) activity.categories.get(5)).id);
            intent.putExtra("isAd",((QuoteCategory) activity.categories.get(5)).isAd);
            activity.startActivity(intent);

        }
    }
}
