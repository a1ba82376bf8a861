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
    public final AdRequest dialogBuilder;

    public GameAnswerDialogListener(GameActivity activity, AdRequest dialogBuilder) {
        this.activity = activity;
        this.dialogBuilder = dialogBuilder;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any view other than R.id.exitButton do nothing.
        if (v.getId() == R.id.exitButton) {
            Handler h = new Handler();
            // A zero delay still defers the task to a later pass of the main looper, so it runs
            // after this method returns and after show() has been called.
            h.postDelayed(new DelayedTaskRunnable(this, 8), 0);
            AlertDialog builder = new AlertDialog.Builder(activity).create();
            builder.setTitle(Html.fromHtml("<font color='#404040'>Your Answer is: </font>"));
            // The stored message and any already-created message view are both cleared, since the
            // view may exist before show().
            builder.setMessage("");

            TextView t = new TextView(activity);
            t.setText(Html.fromHtml("<font color='#85280A'>" + GameActivity.currentWord + "</font>"));
            t.setGravity(Gravity.CENTER_HORIZONTAL);
            // setTextSize(26) is in sp, so the word scales with the user's font setting.
            t.setTextSize(26);

            builder.setView(t);
            builder.setButton(DialogInterface.BUTTON_POSITIVE, "Ok", new DialogActionListener(3));

            builder.show();
        }
    }
}
