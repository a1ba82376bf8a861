/*
 * Dialog button listener for the quotes screen. After 100 ms it runs DelayedActionRunnable with
 * action 25 when choice is 0 and action 26 otherwise, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;

import com.talsara.wordsdaily.Activity.QuotesActivity;

public final class QuotesDialogClickListener implements DialogInterface.OnClickListener {

    public final QuotesActivity activity;
    public final int choice;

    public QuotesDialogClickListener(QuotesActivity quotesActivity, int choice) {
        this.choice = choice;
        activity = quotesActivity;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (choice) {
            case 0:

                new Handler().postDelayed(new DelayedActionRunnable(this, 25), 100);

                break;
            default:
                new Handler().postDelayed(new DelayedActionRunnable(this, 26), 100);


                break;
        }
    }
}
