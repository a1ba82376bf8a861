package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;

import app.model.QuoteCategory;

public final class QuoteCategoryClickListener implements View.OnClickListener {

    public final QuoteCategoryActivity activity;

    public QuoteCategoryClickListener(QuoteCategoryActivity quoteCategoryActivity) {
        this.activity = quoteCategoryActivity;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            QuoteCategoryActivity quoteCategoryActivity = this.activity;
            // Always uses the entry at position 6, whatever view was tapped. categories needs at
            // least seven entries or get throws IndexOutOfBoundsException.
            String str = ((QuoteCategory) quoteCategoryActivity.categories.get(6)).name;
            Intent intent = new Intent(quoteCategoryActivity.getApplicationContext(), QuotecatdetailActivity.class);
            // KEY and Word carry the same text.
            intent.putExtra("KEY", str);
            intent.putExtra("Word", ((QuoteCategory) quoteCategoryActivity.categories.get(6)).name);
            intent.putExtra("cID", ((QuoteCategory) quoteCategoryActivity.categories.get(6)).id);
            intent.putExtra("isAd", ((QuoteCategory) quoteCategoryActivity.categories.get(6)).isAd);
            quoteCategoryActivity.startActivity(intent);
        }
    }
}
