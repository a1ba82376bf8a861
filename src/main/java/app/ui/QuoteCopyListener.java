/*
 * Puts the quote in double quotes, then three spaces, a dash and the author, then a blank line and
 * an app store link, on the clipboard under the label "Copied Text", and shows a short toast.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import app.model.QuoteItem;

public final class QuoteCopyListener implements View.OnClickListener {
    public final QuoteAdapter owner;
    public final QuoteItem item;

    public QuoteCopyListener(QuoteAdapter owner, QuoteItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        QuoteAdapter quoteAdapter = this.owner;
        Object systemService = quoteAdapter.activity.getSystemService("clipboard");
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("Copied Text", "\"" + this.item.text + "\"   -" + this.item.author + "\n\nApp Link: https://play.google.com/store/apps/details?id=com.talsara.wordsdaily"));
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(quoteAdapter.activity, "Text Copied", 0).show();
    }
}
