/*
 * Copies the displayed quote to the system clipboard as plain text and confirms with a short
 * toast. The text has a heading, the quote in double quotes, the author after a dash and a store
 * link for the app. The activity's Quote and Quote_by fields are read at click time.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.talsara.wordsdaily.Activity.QuotescatDetailviewActivity;

public final class QuotesDetailviewCopyListener implements View.OnClickListener {
    public final QuotescatDetailviewActivity activity;

    public QuotesDetailviewCopyListener(QuotescatDetailviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", "Quote of the day\n\n\"" + activity.Quote + "\"  \n\n -" + activity.Quote_by + "\n\nApp Link: https://play.google.com/store/apps/details?id=com.talsara.wordsdaily");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, "Text Copied", Toast.LENGTH_SHORT).show();
    }
}
