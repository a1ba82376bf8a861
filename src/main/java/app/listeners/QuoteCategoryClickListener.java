package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;

import models.Quote;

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
            String str = ((Quote) quoteCategoryActivity.categories.get(6)).text;
            Intent intent = new Intent(quoteCategoryActivity.getApplicationContext(), QuotecatdetailActivity.class);
            // KEY and Word carry the same text.
            intent.putExtra("KEY", str);
            intent.putExtra("Word", ((Quote) quoteCategoryActivity.categories.get(6)).text);
            intent.putExtra("cID", ((Quote) quoteCategoryActivity.categories.get(6)).categoryId);
            intent.putExtra("isAd", ((Quote) quoteCategoryActivity.categories.get(6)).isAd);
            quoteCategoryActivity.startActivity(intent);
        }
    }
}
