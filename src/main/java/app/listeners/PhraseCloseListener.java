/*
 * Click handler that closes the phrase detail view screen it holds by calling finish on it,
 * whatever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.Pharase_DetailsviewActivity;

public final class PhraseCloseListener implements View.OnClickListener {
    public final Pharase_DetailsviewActivity activity;

    public PhraseCloseListener(Pharase_DetailsviewActivity pharase_DetailsviewActivity) {
        this.activity = pharase_DetailsviewActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
