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
    public final CommonWord word;

    public GreWebClickListener(MultiTypeWordAdapter multiTypeWordAdapter, CommonWord grewordData) {
        this.adapter = multiTypeWordAdapter;
        this.word = grewordData;
    }

    public void onClick(View view) {
        String str = this.word.word;
        String str2 = this.word.url;
        String str3 = this.word.isAd;
        Intent intent = new Intent(this.adapter.context, GrewordwebviewActivity.class);
        // Starting an activity from a plain Context needs FLAG_ACTIVITY_NEW_TASK (268435456).
        intent.setFlags(268435456);
        intent.putExtra("url", str2);
        intent.putExtra("word", str);
        intent.putExtra("isAd", str3);
        this.adapter.context.startActivity(intent);
    }
}
