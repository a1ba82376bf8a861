package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.CommonadjectivewebviewActivity;

import model.CommonAdjective;

public final class WebLinkClickListener implements View.OnClickListener {
    public final CommonAdjective item;
    public final MultiTypeWordAdapter owner;

    public WebLinkClickListener(final MultiTypeWordAdapter owner, final CommonAdjective item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        CommonAdjective noun = item;
        String url = noun.url;
        String word = noun.word;
        // isAd is passed on as the item's String value.
        String ad = noun.isAd;
        Context context = owner.context;
        Intent intent = new Intent(context, CommonadjectivewebviewActivity.class);
        // NEW_TASK lets this start from owner.context even when it is not an Activity; setFlags
        // replaces any flags already on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("word", word);
        intent.putExtra("isAd", ad);
        context.startActivity(intent);
    }
}
