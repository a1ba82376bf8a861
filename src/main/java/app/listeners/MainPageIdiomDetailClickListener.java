/*
 * Starts IdiomDetail from the main page with an explicit intent and no extras, leaving the main
 * page on the back stack beneath it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.IdiomDetail;
import com.talsara.wordsdaily.Activity.MainPageActivity;

public final class MainPageIdiomDetailClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageIdiomDetailClickListener(MainPageActivity mainPageActivity) {
        this.activity = mainPageActivity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, IdiomDetail.class));
    }
}
