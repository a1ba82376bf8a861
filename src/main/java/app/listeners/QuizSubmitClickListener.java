/*
 * Grades the checked option of the current quiz question and moves the quiz forward. It compares
 * the checked radio button's text with the question's answer, raises the shared correct count on a
 * match, records the answer and advances currentIndex. It then either opens the score screen after
 * the last question or loads the next question into the four options. The check is cleared at the
 * end on both paths.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.talsara.wordsdaily.Activity.QuizActivity;
import com.talsara.wordsdaily.Activity.ScoreActivity;

import model.QuizQuestion;

public final class QuizSubmitClickListener implements View.OnClickListener {

    public final QuizActivity activity;

    public QuizSubmitClickListener(QuizActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {


        // -1 means no radio button in the group is checked; the click then only shows a toast and
        // changes no state.
        if (activity.optionsGroup.getCheckedRadioButtonId() == -1) {
            Toast.makeText(activity.getApplicationContext(), "Please select one choice", Toast.LENGTH_SHORT).show();
            return;
        }
        String currentAnswer = activity.currentQuestion.answer;
        RadioButton radioButton = activity.findViewById(activity.optionsGroup.getCheckedRadioButtonId());
        // The exit and quiz dialogs test this field against null to decide whether to open a
        // result or score screen.
        activity.selectedAnswer = radioButton.getText().toString();

        // Grading is exact string equality with the option label's text, so a difference in
        // spacing or case counts as wrong.
        if (activity.selectedAnswer.equals(currentAnswer)) {
            activity.sessionCount++;
            QuizActivity.recordAnswer(activity);
        } else {
            QuizActivity.recordAnswer(activity);
        }
        activity.currentIndex++;
        TextView questionText = activity.questionText;
        if (questionText != null) {
            questionText.setText("" + activity.sessionCount);
        }
        // With 10 questions, after the ninth answer currentIndex is 9, which is >= 9, so the last
        // question shows Submit on the previous button and hides next.
        if (activity.currentIndex >= activity.questionCount - 1) {
            activity.prevButton.setText("Submit");
            activity.nextButton.setVisibility(View.GONE);
        }
        // After the last answer currentIndex equals questionCount, so questions.get would be out
        // of range; the score screen opens instead, and this activity is not finished here.
        if (activity.currentIndex >= activity.questionCount) {
            Intent intent = new Intent(activity.getApplicationContext(), ScoreActivity.class);
            intent.putExtra("correct", QuizActivity.sessionCount);
            intent.putExtra("incorrect", activity.currentIndex - QuizActivity.sessionCount);
            intent.putExtra("attemp", activity.currentIndex);
            activity.startActivity(intent);
        } else {
            activity.currentQuestion = (QuizQuestion) activity.questions.get(activity.currentIndex);
            activity.statusText.setText(activity.currentQuestion.question);
            activity.radioOptionA.setChecked(false);
            activity.radioOptionB.setChecked(false);
            activity.radioOptionC.setChecked(false);
            activity.radioOptionD.setChecked(false);
            activity.radioOptionA.setText(activity.currentQuestion.optionA);
            activity.radioOptionB.setText(activity.currentQuestion.optionB);
            activity.radioOptionC.setText(activity.currentQuestion.optionC);
            if (activity.currentQuestion.optionC == null) {
                // INVISIBLE keeps the row's space, and VISIBLE shows it again. optionC and
                // optionD may be null.
                activity.radioOptionC.setVisibility(View.INVISIBLE);
            } else {
                activity.radioOptionC.setVisibility(View.VISIBLE);
            }
            activity.radioOptionD.setText(activity.currentQuestion.optionD);
            if (activity.currentQuestion.optionD == null) {
                activity.radioOptionD.setVisibility(View.INVISIBLE);
            } else {
                activity.radioOptionD.setVisibility(View.VISIBLE);
            }
        }
        // Runs on both paths, so no option stays checked, including after the score screen is
        // started.
        activity.optionsGroup.clearCheck();
    }
}
