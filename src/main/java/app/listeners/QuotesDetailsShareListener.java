/*
 * Shares the quote as plain text through the system chooser with a fixed subject. The body uses
 * the same quote, author and app-link layout as the copy listener.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.QuotesDetails;

public final class QuotesDetailsShareListener implements View.OnClickListener {

    public final QuotesDetails activity;

    public QuotesDetailsShareListener(QuotesDetails quotesDetails) {

        activity = quotesDetails;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Subject test");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "\""+activity.Quote+"\"" + "   " + "-" + activity.Quote_by+ "\n\n" +"App Link" +": https://play.google.com/store/apps/details?id=com.talsara.wordsdaily");
        // createChooser shows the app picker every time instead of letting a default app take the
        // share.
        activity.startActivity(Intent.createChooser(intent, "Share via"));

    }
}
