/*
 * Dialog button listener for the quote detail screen. After 100 ms it runs DelayedActionRunnable
 * with action 20 when choice is 0 and action 21 for any other choice. The which argument, naming
 * the pressed button, is ignored.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;

import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;

public final class QuoteDetailDelayedDialogListener implements DialogInterface.OnClickListener {

    public final QuotecatdetailActivity activity;
    public final int choice;

    public QuoteDetailDelayedDialogListener(QuotecatdetailActivity quotecatdetailActivity, int choice) {
        this.choice = choice;
        activity = quotecatdetailActivity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (choice){

            case 0:
                new Handler().postDelayed(new DelayedActionRunnable(this,20), 100);
                break;

            default:
                new Handler().postDelayed(new DelayedActionRunnable(this,21), 100);
                break;
        }
    }
}
