/*
 * Sends the same quote text the copy listener builds as a text/plain ACTION_SEND. The system
 * chooser is always shown, even when a single app could handle the intent. The subject extra is a
 * fixed string.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.QuotescatDetailviewActivity;

public final class QuotesDetailviewShareListener implements View.OnClickListener {
    public final QuotescatDetailviewActivity activity;

    public QuotesDetailviewShareListener(QuotescatDetailviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject test");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Quote of the day\n\n\"" + activity.Quote + "\"  \n\n -" + activity.Quote_by + "\n\nApp Link: https://play.google.com/store/apps/details?id=com.talsara.wordsdaily");
        activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
