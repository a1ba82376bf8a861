/*
 * Checks one option button of the FillWordsActivity quiz against the activity's answer. A match
 * adds a point and loads the next question. Anything else ends the round: it clears the blanked
 * word and switches which controls are visible.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import com.talsara.wordsdaily.Activity.FillWordsActivity;

public final class GameAnswerCheckListener implements View.OnClickListener {
    public final FillWordsActivity activity;
    public final Button button;

    public GameAnswerCheckListener(FillWordsActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        if (String.valueOf(activity.answer).equals(String.valueOf(button.getText()))) {
            activity.score++;
            activity.nextQuestion(false);
        } else {
            // Game over hides the options and the close button and shows the hint and skip
            // buttons, so the player cannot keep answering.
            activity.blankedWordView.setText("");
            activity.counterView.setText("Game Over");
            activity.optionsLayout.setVisibility(View.INVISIBLE);
            activity.hintButton.setVisibility(View.VISIBLE);
            activity.skipButton.setVisibility(View.VISIBLE);
            activity.closeButton.setVisibility(View.INVISIBLE);
        }
    }
}
