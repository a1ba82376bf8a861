/*
 * Starts GrewordsActivity from the main page with the string extra reference_id set to "1". The
 * IELTS and to-feel listeners use the same key with "2" and "3".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.GrewordsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

public final class MainPageGreWordsClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageGreWordsClickListener(MainPageActivity mainPageActivity) {
        this.activity = mainPageActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, GrewordsActivity.class);
        intent.putExtra("reference_id", "1");
        activity.startActivity(intent);
    }
}
