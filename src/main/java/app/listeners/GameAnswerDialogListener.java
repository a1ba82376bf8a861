/*
 * Handles the answer-reveal click in GameActivity. Only for the exit button, it posts a
 * DelayedTaskRunnable built with mode 8 and opens an AlertDialog that shows the current word in
 * large, centred, coloured text with a single Ok button.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;

import com.talsara.wordsdaily.Activity.GameActivity;
import com.talsara.wordsdaily.R;

public final class GameAnswerDialogListener implements View.OnClickListener {
    public final GameActivity activity;
    public final AdRequest adRequest;

    public GameAnswerDialogListener(GameActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than R.id.exitButton do nothing.
        if (v.getId() == R.id.exitButton) {
            // new Handler() binds to the Looper of the thread delivering the click, which is the
            // UI thread. A zero delay still queues the task, so it runs after this click handler
            // returns.
            Handler handler = new Handler();
            handler.postDelayed(new DelayedTaskRunnable(this, 8), 0);
            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(Html.fromHtml("<font color='#404040'>Your Answer is: </font>"));
            dialog.setMessage("");

            TextView wordView = new TextView(activity);
            // currentWord is a static field of GameActivity read at click time, so the dialog
            // shows the word that is current when the button is pressed.
            wordView.setText(Html.fromHtml("<font color='#85280A'>" + GameActivity.currentWord + "</font>"));
            wordView.setGravity(Gravity.CENTER_HORIZONTAL);
            wordView.setTextSize(26);

            dialog.setView(wordView);
            // The Ok button's listener is built with mode 3; AlertDialog also dismisses itself
            // after any of its buttons is pressed.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DialogActionListener(3));

            dialog.show();
        }
    }
}
