/*
 * Click handler that copies one quote to the system clipboard under the label Copied Text and
 * confirms it with a short toast. The copied text is the quote in double quotes, three spaces, a
 * dash and the author, then a blank line and a fixed app link line; for text Be kind and author A
 * it starts with "Be kind"   -A.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import model.Quote;

public final class QuoteCopyClickListener implements View.OnClickListener {
    public final Quote quote;
    public final QuoteListAdapter adapter;

    public QuoteCopyClickListener(final QuoteListAdapter adapter, final Quote quote) {
        this.adapter = adapter;
        this.quote = quote;
    }

    @Override
    public void onClick(View view) {
        QuoteListAdapter adapter = this.adapter;
        Quote quote = this.quote;

        ClipboardManager clipboard = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", "\"" + quote.text + "\"" + "   -" + quote.author + "\n" + "\nApp Link: https://play.google.com/store/apps/details?id=com.talsara.wordsdaily");
        clipboard.setPrimaryClip(clip);
        Toast.makeText(adapter.activity, "Text Copied", Toast.LENGTH_SHORT).show();

    }
}
