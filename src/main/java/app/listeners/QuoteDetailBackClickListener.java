package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.QuoteCategoryActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;

public final class QuoteDetailBackClickListener implements View.OnClickListener {
    public final QuotecatdetailActivity activity;

    public QuoteDetailBackClickListener(QuotecatdetailActivity quotecatdetailActivity) {
        this.activity = quotecatdetailActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, QuoteCategoryActivity.class);
        // With CLEAR_TOP, an existing category screen comes forward
        // and every activity above it, this one included, is finished.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
