/*
 * Starts TofeelvocabActivity from the main page with reference_id set to "3". The GRE and IELTS
 * listeners use that key with "1" and "2".
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;

public final class MainPageToFeelVocabClickListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToFeelVocabClickListener(MainPageActivity mainPageActivity) {
        this.activity = mainPageActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, TofeelvocabActivity.class);
        intent.putExtra("reference_id", "3");
        activity.startActivity(intent);
    }
}
