/*
 * Main page click listener that starts CommonWordsActivity on each click; the main page remains on
 * the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.CommonWordsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

// =====================================================================================
// Click listener: open CommonWordsActivity.
// =====================================================================================
public final class MainPageToCommonWordsListener implements View.OnClickListener {
    public final MainPageActivity activity;

    public MainPageToCommonWordsListener(MainPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CommonWordsActivity.class);
        // The extra value is the String "11", so the receiving screen has to read reference_id
        // with getStringExtra.
        intent.putExtra("reference_id", "11");
        activity.startActivity(intent);
    }
}
