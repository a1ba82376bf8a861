/*
 * Click listener that starts MainPageActivity from the FillWordsActivity it holds, with no flags
 * or extras. It does not finish the current activity, so that activity stays on the back stack.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.talsara.wordsdaily.Activity.FillWordsActivity;
import com.talsara.wordsdaily.Activity.MainPageActivity;

public final class FillWordsToMainPageListener implements View.OnClickListener {
    public final FillWordsActivity activity;

    public FillWordsToMainPageListener(FillWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainPageActivity.class));
    }
}
