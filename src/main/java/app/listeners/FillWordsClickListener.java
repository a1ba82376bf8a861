/*
 * Opens FillWordsActivity when the bound view is clicked, starting it with an explicit Intent
 * built on the MainPageActivity this listener holds.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.FillWordsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

public final class FillWordsClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public FillWordsClickListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, FillWordsActivity.class));
    }
}
