/*
 * On a card tap, starts Idioms_DetailsviewActivity from the adapter's host with the idiom,
 * details, example and isAd flag as extras, then writes the idiom back into the row's primary
 * text. The host is cast to Idioms_DetailsActivity twice, so it must be one when the card is
 * tapped.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.model.IdiomItem;

import com.talsara.wordsdaily.Activity.Idioms_DetailsActivity;
import com.talsara.wordsdaily.Activity.Idioms_DetailsviewActivity;

public final class IdiomDetailOpenListener implements View.OnClickListener {
    public final IdiomDetailAdapter adapter;
    public final IdiomDetailHolder holder;
    public final IdiomItem item;

    public IdiomDetailOpenListener(IdiomDetailHolder holder, IdiomDetailAdapter adapter, IdiomItem item) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent((Idioms_DetailsActivity) this.adapter.host, Idioms_DetailsviewActivity.class);
        intent.putExtra("Idiom", this.item.idiom);
        intent.putExtra("idiomdetails", this.item.details);
        intent.putExtra("example", this.item.example);
        intent.putExtra("isAd", this.item.isAd);
        ((Idioms_DetailsActivity) this.adapter.host).startActivity(intent);
        this.holder.textPrimary.setText(this.item.idiom);
    }
}
