/*
 * Click handler that MultiTypeWordAdapter attaches to the word view of each mode-3 row. It keeps
 * the adapter and the CommonWord captured at bind time, and on a click it starts a web view screen
 * for that word.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.GrewordwebviewActivity;

import model.CommonWord;

/**
 * Opens the CommonWord url in GrewordwebviewActivity and passes word, url and isAd as string extras.
 */
public final class GreWebClickListener implements View.OnClickListener {
    public final MultiTypeWordAdapter adapter;
    public final CommonWord item;

    public GreWebClickListener(MultiTypeWordAdapter adapter, CommonWord item) {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View view) {
        String word = this.item.word;
        String url = this.item.url;
        String isAd = this.item.isAd;
        // adapter.context is read at click time, so it must be non-null by then; the
        // MultiTypeWordAdapter(int) constructor leaves it null.
        Intent intent = new Intent(this.adapter.context, GrewordwebviewActivity.class);
        // NEW_TASK lets startActivity run even when adapter.context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("word", word);
        intent.putExtra("isAd", isAd);
        this.adapter.context.startActivity(intent);
    }
}
