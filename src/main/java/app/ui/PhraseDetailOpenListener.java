/*
 * On a card tap, starts Pharase_DetailsviewActivity from the adapter's host, which must be a
 * Phrases_DetailsActivity, then writes the phrase back into the row's primary text.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.PhraseItem;

import com.talsara.wordsdaily.Activity.Pharase_DetailsviewActivity;
import com.talsara.wordsdaily.Activity.Phrases_DetailsActivity;

public final class PhraseDetailOpenListener implements View.OnClickListener {
    public final IdiomDetailAdapter adapter;
    public final PhraseDetailHolder holder;
    public final PhraseItem item;

    public PhraseDetailOpenListener(IdiomDetailAdapter adapter, PhraseDetailHolder holder, PhraseItem item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent((Phrases_DetailsActivity) this.adapter.host, Pharase_DetailsviewActivity.class);
        // The phrase and its details travel under the same "Idiom" and "idiomdetails" keys that
        // IdiomDetailOpenListener uses, with example and isAd as in idiom rows.
        intent.putExtra("Idiom", this.item.phrase);
        intent.putExtra("idiomdetails", this.item.details);
        intent.putExtra("example", this.item.example);
        intent.putExtra("isAd", this.item.isAd);
        ((Phrases_DetailsActivity) this.adapter.host).startActivity(intent);
        this.holder.textPrimary.setText(this.item.phrase);
    }
}
