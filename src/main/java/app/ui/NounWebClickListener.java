package app.ui;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.CommonnounwebviewActivity;

import model.CommonNoun;

/**
 * Opens the CommonNoun's url in CommonnounwebviewActivity and passes word, url and isAd as string
 * extras.
 */
public final class NounWebClickListener implements View.OnClickListener {
    public final MultiTypeWordAdapter adapter;
    public final CommonNoun word;

    public NounWebClickListener(MultiTypeWordAdapter multiTypeWordAdapter, CommonNoun word) {
        this.adapter = multiTypeWordAdapter;
        this.word = word;
    }

    public void onClick(View view) {
        String str = this.word.word;
        String str2 = this.word.url;
        String str3 = this.word.isAd;
        Intent intent = new Intent(this.adapter.context, CommonnounwebviewActivity.class);
        // Starting an activity from a plain Context needs FLAG_ACTIVITY_NEW_TASK (268435456).
        intent.setFlags(268435456);
        intent.putExtra("url", str2);
        intent.putExtra("word", str);
        intent.putExtra("isAd", str3);
        this.adapter.context.startActivity(intent);
    }
}
