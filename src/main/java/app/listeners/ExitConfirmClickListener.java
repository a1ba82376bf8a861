package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.QuizActivity;

public final class ExitConfirmClickListener implements View.OnClickListener {

    public final QuizActivity activity;

    public ExitConfirmClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        L.i dialogBuilder = new L.i(this.activity);

        h.c_2 dialogParams = (h.c_2) dialogBuilder.s;
        dialogParams.e = "Confirm Exit..!!!";
        dialogParams.c = 2131623957;
            dialogParams.g = "Are you sure, You want to exit?";
        dialogParams.l = false;
        // Action 7 handles the confirm. It opens ResultActivity only if an answer was given, then
        // finishes the quiz.
        dialogBuilder.j(new DialogActionListener2(this, 7));
        dialogBuilder.i("No", new DialogActionListener(6));
        dialogBuilder.h().show();
    }
}
