/*
 * Copies the displayed quote to the clipboard and confirms with a short toast. The text is the
 * quote in double quotes, three spaces, a dash with the author, then a blank line and an app link
 * line.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.talsara.wordsdaily.Activity.QuotesDetails;

public final class QuotesDetailsCopyListener implements View.OnClickListener {

    public final QuotesDetails activity;

    public QuotesDetailsCopyListener(QuotesDetails quotesDetails) {

        activity = quotesDetails;
    }

    @Override
    public void onClick(View v) {
        // getSystemService returns Object, so the result is cast to ClipboardManager.
        ClipboardManager clipboard = (ClipboardManager)activity.getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", "\""+activity.Quote+"\"" + "   " + "-" + activity.Quote_by + "\n"+"\n" +"App Link"+": https://play.google.com/store/apps/details?id=com.talsara.wordsdaily"));
        Toast.makeText(activity, "Text Copied",Toast.LENGTH_SHORT).show();

    }
}
