/*
 * Asks for confirmation before leaving the quiz, showing a dialog each time the bound view is
 * clicked.
 */
package app.listeners;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.Activity.QuizActivity;

public final class ExitConfirmClickListener implements View.OnClickListener {

    public final QuizActivity activity;

    public ExitConfirmClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.activity);
        dialogBuilder.setTitle("Confirm Exit..!!!");
        dialogBuilder.setIcon(R.mipmap.ic_dialog);
        dialogBuilder.setMessage("Are you sure, You want to exit?");
        // Not cancelable, so back or a tap outside cannot dismiss it; the user must press one of
        // the two buttons.
        dialogBuilder.setCancelable(false);
        // Action 7 makes ExitDialogListener cast its target back to this class and reach the quiz
        // through its activity field, so the target passed here must be this listener.
        dialogBuilder.setPositiveButton(android.R.string.yes, new ExitDialogListener(this, 7));
        dialogBuilder.setNegativeButton("No", new DialogActionListener(6));
        dialogBuilder.create().show();
    }
}
