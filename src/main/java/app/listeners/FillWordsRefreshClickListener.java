/*
 * Click listener that calls nextQuestion(true) on its FillWordsActivity each time the attached
 * view is tapped.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.FillWordsActivity;

public final class FillWordsRefreshClickListener implements View.OnClickListener {

    public final FillWordsActivity activity;

    public FillWordsRefreshClickListener(FillWordsActivity fillWordsActivity) {

        activity = fillWordsActivity;
    }

    @Override
    public void onClick(View v) {

        activity.nextQuestion(true);
    }
}
