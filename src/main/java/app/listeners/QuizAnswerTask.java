/*
 * Runs one step of a four-option quiz on a PlayQuizActivity, reading and writing that screen's
 * fields directly. Mode 0 moves to the next question, resets the buttons and calls back into the
 * screen's processAnswer. Any other mode branches on the screen's stage. At stage 0 it shows the
 * question at questionIndex and records its answer letter; otherwise it scores the selected
 * letter, colors the buttons and posts a follow-up one second later. Once questionIndex is past
 * the last question, it saves the count and opens the score screen.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import com.talsara.wordsdaily.R;
import com.talsara.wordsdaily.Activity.PlayQuizActivity;
import com.talsara.wordsdaily.Activity.ScoreActivity;
import model.QuizQuestion;

/**
 * A Runnable so it can be posted to a Handler; the screen and the clicked view are captured when
 * it is built.
 */
public final class QuizAnswerTask implements Runnable {
    /**
     * Only 0 has its own branch; every other value takes the show-or-score path.
     */
    public final int mode;
    public final PlayQuizActivity activity;
    /**
     * The clicked option view. A correct pick is highlighted only when this view's id matches the
     * selected letter's button, and mode 0 passes it on to processAnswer.
     */
    public final View view;

    public QuizAnswerTask(PlayQuizActivity activity, View view, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Move on to the next question and reset the option buttons
                // Stage, both answers and button state are reset before processAnswer, so that
                // call starts from stage 0 with nothing selected.
                activity.stage = 0;
                activity.selectedAnswer = null;
                activity.correctAnswer = null;
                // The index moves forward before processAnswer is called, so that call already
                // sees the next position; for example, after question 2 it sees 3.
                activity.questionIndex += 1;
                activity.optionAButton.setEnabled(true);
                activity.optionBButton.setEnabled(true);
                activity.optionCButton.setEnabled(true);
                activity.optionDButton.setEnabled(true);
                // Text goes back to black because scoring sets highlighted buttons' text to white;
                // backgrounds are not changed here.
                activity.optionAButton.setTextColor(activity.getResources().getColor(R.color.black));
                activity.optionBButton.setTextColor(activity.getResources().getColor(R.color.black));
                activity.optionCButton.setTextColor(activity.getResources().getColor(R.color.black));
                activity.optionDButton.setTextColor(activity.getResources().getColor(R.color.black));
                activity.processAnswer(view);
                return;
            }

            default: {
                // The progress dialog is cancelled on every run of this path, even when the
                // question list is empty.
                activity.progressDialog.cancel();
                // With an empty list nothing is shown or scored, and the score screen is never
                // opened.
                if (activity.questions.size() > 0) {
                    // This is the same "Score" file that is
                    // read again below.
                    SharedPreferences scorePrefs = activity.getSharedPreferences("Score", Context.MODE_PRIVATE);
                    if (activity.stage == 0) {
                        // Show the current question
                        activity.optionAButton.setVisibility(View.VISIBLE);
                        activity.optionBButton.setVisibility(View.VISIBLE);
                        activity.optionCButton.setVisibility(View.VISIBLE);
                        activity.optionDButton.setVisibility(View.VISIBLE);
                        activity.resetOptions();
                        activity.hintButton.setVisibility(View.GONE);
                        // Stage becomes 1 before the question is read, so even if the read throws,
                        // the next run takes the scoring branch.
                        activity.stage = 1;
                        // Each get uses questionIndex directly. When it equals questions.size(),
                        // for example 10 of 10, the first get throws IndexOutOfBoundsException and
                        // the catch logs it. The old text stays, and the finish check below opens
                        // the score screen.
                        try {

                            activity.questionText.setText(((QuizQuestion) activity.questions.get(activity.questionIndex)).question);
                            activity.optionAButton.setText(((QuizQuestion) activity.questions.get(activity.questionIndex)).optionA);
                            activity.optionBButton.setText(((QuizQuestion) activity.questions.get(activity.questionIndex)).optionB);
                            activity.optionCButton.setText(((QuizQuestion) activity.questions.get(activity.questionIndex)).optionC);
                            activity.optionDButton.setText(((QuizQuestion) activity.questions.get(activity.questionIndex)).optionD);
                            // Scoring compares this only against the strings "A" to "D", so any
                            // other value gets no green highlight.
                            activity.correctAnswer = ((QuizQuestion) activity.questions.get(activity.questionIndex)).answerOption;

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Mark the chosen answer and, if wrong, the correct one
                        if (activity.correctAnswer != null && activity.selectedAnswer != null) {
                            if (activity.selectedAnswer.equals(activity.correctAnswer)) {
                                // The count rises whenever the letters match, even when the view
                                // id check below fails and no button is colored.
                                activity.correctCount += 1;
                                if (activity.selectedAnswer.equals("A")) {
                                    // A correct pick is colored only when the clicked view is the
                                    // matching button, for example selectedAnswer "A" coming from
                                    // the optionA view.
                                    if (view.getId() == R.id.optionA) {
                                        activity.optionAButton.setEnabled(false);
                                        activity.optionDButton.setEnabled(false);
                                        activity.optionCButton.setEnabled(false);
                                        activity.optionBButton.setEnabled(false);
                                        activity.optionAButton.setBackgroundResource(R.drawable.bggreen);
                                        activity.optionAButton.setTextColor(Color.parseColor("#FFFFFF"));
                                    }
                                } else if (activity.selectedAnswer.equals("B")) {
                                    if (view.getId() == R.id.optionB) {
                                        activity.optionBButton.setEnabled(false);
                                        activity.optionDButton.setEnabled(false);
                                        activity.optionCButton.setEnabled(false);
                                        activity.optionAButton.setEnabled(false);
                                        activity.optionBButton.setBackgroundResource(R.drawable.bggreen);
                                        activity.optionBButton.setTextColor(Color.parseColor("#FFFFFF"));
                                    }
                                } else if (activity.selectedAnswer.equals("C")) {
                                    if (view.getId() == R.id.optionC) {
                                        activity.optionCButton.setEnabled(false);
                                        activity.optionDButton.setEnabled(false);
                                        activity.optionAButton.setEnabled(false);
                                        activity.optionBButton.setEnabled(false);
                                        activity.optionCButton.setBackgroundResource(R.drawable.bggreen);
                                        activity.optionCButton.setTextColor(Color.parseColor("#FFFFFF"));
                                    }
                                } else if(activity.selectedAnswer.equals("D")) {
                                    if (view.getId() == R.id.optionD) {
                                        activity.optionDButton.setEnabled(false);
                                        activity.optionAButton.setEnabled(false);
                                        activity.optionCButton.setEnabled(false);
                                        activity.optionBButton.setEnabled(false);
                                        activity.optionDButton.setBackgroundResource(R.drawable.bggreen);
                                        activity.optionDButton.setTextColor(Color.parseColor("#FFFFFF"));
                                    }
                                }
                            } else {
                                // On a wrong pick the chosen button turns red and all four are
                                // disabled, then the correct one turns green. For example,
                                // choosing B when the answer is D gives B red, D green, and
                                // wrongCount up by one.
                                activity.wrongCount += 1;
                                if (activity.selectedAnswer.equals("A")) {
                                    activity.optionAButton.setEnabled(false);
                                    activity.optionDButton.setEnabled(false);
                                    activity.optionCButton.setEnabled(false);
                                    activity.optionBButton.setEnabled(false);
                                    activity.optionAButton.setBackgroundResource(R.drawable.bgred);
                                    activity.optionAButton.setTextColor(Color.parseColor("#FFFFFF"));
                                } else if (activity.selectedAnswer.equals("B")) {
                                    activity.optionBButton.setEnabled(false);
                                    activity.optionDButton.setEnabled(false);
                                    activity.optionCButton.setEnabled(false);
                                    activity.optionAButton.setEnabled(false);
                                    activity.optionBButton.setBackgroundResource(R.drawable.bgred);
                                    activity.optionBButton.setTextColor(Color.parseColor("#FFFFFF"));
                                } else if (activity.selectedAnswer.equals("C")) {
                                    activity.optionCButton.setEnabled(false);
                                    activity.optionDButton.setEnabled(false);
                                    activity.optionAButton.setEnabled(false);
                                    activity.optionBButton.setEnabled(false);
                                    activity.optionCButton.setBackgroundResource(R.drawable.bgred);
                                    activity.optionCButton.setTextColor(Color.parseColor("#FFFFFF"));
                                } else if (activity.selectedAnswer.equals("D")) {
                                    activity.optionDButton.setEnabled(false);
                                    activity.optionAButton.setEnabled(false);
                                    activity.optionCButton.setEnabled(false);
                                    activity.optionBButton.setEnabled(false);
                                    activity.optionDButton.setBackgroundResource(R.drawable.bgred);
                                    activity.optionDButton.setTextColor(Color.parseColor("#FFFFFF"));
                                }
                                // This runs even if selectedAnswer was not one of A to D. In that
                                // case the buttons stay enabled, but the correct one is still
                                // shown green.
                                if (activity.correctAnswer.equals("A")) {
                                    activity.optionAButton.setBackgroundResource(R.drawable.bggreen);
                                    activity.optionAButton.setTextColor(Color.parseColor("#FFFFFF"));
                                } else if (activity.correctAnswer.equals("B")) {
                                    activity.optionBButton.setBackgroundResource(R.drawable.bggreen);
                                    activity.optionBButton.setTextColor(Color.parseColor("#FFFFFF"));
                                } else if (activity.correctAnswer.equals("C")) {
                                    activity.optionCButton.setBackgroundResource(R.drawable.bggreen);
                                    activity.optionCButton.setTextColor(Color.parseColor("#FFFFFF"));
                                } else if (activity.correctAnswer.equals("D")) {
                                    activity.optionDButton.setBackgroundResource(R.drawable.bggreen);
                                    activity.optionDButton.setTextColor(Color.parseColor("#FFFFFF"));
                                }
                            }
                            Handler handler = new Handler();
                            // The one-second delay keeps the colored buttons on screen that long
                            // before the runnable built with this task and code 14 runs.
                            handler.postDelayed(new DelayedActionRunnable(this, 14), 1000);

                        }
                    }
                    // All questions answered: store the result and open the score screen
                    if (activity.questionIndex >= activity.questions.size()) {
                        SharedPreferences.Editor scoreEditor = scorePrefs.edit();
                        // commit() writes synchronously; its boolean result is not checked.
                        scoreEditor.putInt("Questions", activity.questions.size()).commit();
                        int worldGk = scorePrefs.getInt("worldgk", 0);
                        // A negative stored worldgk is reset to 0; values of 0 or more are left as
                        // they are.
                        if (worldGk < 0) {
                            scoreEditor.putInt("worldgk", 0).apply();
                        }
                        // getSharedPreferences returns the same instance for the same name within
                        // a process, so totalPrefs and scorePrefs are one object.
                        SharedPreferences totalPrefs = activity.getSharedPreferences("Score", Context.MODE_PRIVATE);
                        int totalScore = totalPrefs.getInt("totalScore", 0);
                        SharedPreferences.Editor totalEditor = totalPrefs.edit();
                        // totalScore is written back with the value just read, so this pair of
                        // calls leaves it unchanged.
                        totalEditor.putInt("totalScore", totalScore).apply();
                        totalEditor.commit();
                        Intent scoreIntent = new Intent(activity, ScoreActivity.class);
                        scoreIntent.putExtra("correct", activity.correctCount);
                        scoreIntent.putExtra("incorrect", activity.wrongCount);
                        // A reader has to use these exact keys, including the spelling "attemp".
                        // The attempt count is the full list size, not the number answered.
                        scoreIntent.putExtra("attemp", activity.questions.size());
                        activity.startActivity(scoreIntent);
                        // finish removes the quiz screen, so going back from the score screen does
                        // not return to it.
                        activity.finish();
                    }
                }
            }
        }
    }
}
