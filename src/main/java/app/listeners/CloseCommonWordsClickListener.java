/*
 * Ends the CommonWordsActivity it holds when clicked; the View argument is not read, so one
 * instance works on any view it is set on.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CommonWordsActivity;

public final class CloseCommonWordsClickListener implements View.OnClickListener {
    public final CommonWordsActivity activity;

    public CloseCommonWordsClickListener(CommonWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
