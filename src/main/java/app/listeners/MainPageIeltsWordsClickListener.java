/*
 * Starts IeltswordsActivity from the main page with reference_id set to "2", the same key the GRE
 * and to-feel listeners fill with "1" and "3".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

public final class MainPageIeltsWordsClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageIeltsWordsClickListener(MainPageActivity mainPageActivity) {
        this.activity = mainPageActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, IeltswordsActivity.class);
        intent.putExtra("reference_id", "2");
        activity.startActivity(intent);
    }
}
