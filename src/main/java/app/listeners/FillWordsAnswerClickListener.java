/*
 * Handles the answer button on the fill-words screen. It posts DelayedTaskRunnable with index 7 to
 * load an interstitial using the stored AdRequest, then shows a dialog with the current word and
 * the answer. Clicks from any other view id do nothing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.Activity.FillWordsActivity;

public final class FillWordsAnswerClickListener implements View.OnClickListener {
    /**
     * Read by DelayedTaskRunnable case 7 when it loads the ad.
     */
    public final AdRequest adRequest;
    public final FillWordsActivity activity;

    public FillWordsAnswerClickListener(FillWordsActivity fillWordsActivity, AdRequest adRequest) {
        this.activity = fillWordsActivity;
        this.adRequest = adRequest;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.buttonAnswer) {

            // Even with zero delay, the ad load runs only after this click handler, and the dialog
            // setup below it, have returned.
            new Handler().postDelayed(new DelayedTaskRunnable(this, 7), 0);

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            AlertDialog dialog = builder.create();
            dialog.setTitle(Html.fromHtml("<font color='#404040'>Word :  </font><font color='#084bac'>" + activity.currentWord + "</font>"));
            Spanned message = Html.fromHtml("<font color='#404040'>Your Answer is: </font><font color='#85280A' size='24sp'>" + activity.answer + "</font>");
            dialog.setMessage(message);
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DialogActionListener(1));
            dialog.show();
        }
    }
}
