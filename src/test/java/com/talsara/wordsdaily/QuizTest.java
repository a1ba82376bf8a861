/*
 * Robolectric tests for the radio-button quiz in QuizActivity, fed by LocalService, and for the
 * ResultActivity and ScoreActivity screens it opens. A choice is made by clicking a radio button
 * and submitted with prevButton; the answer helper pairs these two steps. nextButton and the back
 * key both ask for confirmation through an AlertDialog, which confirmYes accepts.
 * QuizActivity.sessionCount is static and outlives any single activity, so it is reset before each
 * test. Answers are kept in shared preferences; ResultActivity lists one row per answer, and
 * ScoreActivity shows counts for the current quiz only.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.CallbackDispatcher;

import com.talsara.wordsdaily.Activity.QuizActivity;
import com.talsara.wordsdaily.Activity.ResultActivity;
import com.talsara.wordsdaily.Activity.ScoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import webservice.LocalService;

/** The radio-button quiz (QuizActivity), its answers kept in prefs, and the result list. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Local server whose recorded requests the offline test checks are empty.
     */
    private LocalService service;

    @Before
    public void startService() throws Exception {
        service = LocalService.start();
        // sessionCount is static, so a value left by an earlier test would leak into the counts
        // asserted here; resetting it makes every test start from zero.
        QuizActivity.sessionCount = 0;
    }

    @After
    public void stopService() throws Exception {
        service.close();
    }

    /**
     * Checks the given radio button, then clicks prevButton, which in this activity submits the
     * choice and moves to the next question.
     */
    private static void answer(QuizActivity quiz, View option) {
        option.performClick();
        quiz.prevButton.performClick();
    }

    /**
     * Accepts the newest dialog, then idles the main looper so that anything the positive button
     * posts, such as starting or finishing an activity, runs before the assertions.
     */
    private static void confirmYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text of the TextView with the given id inside a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Gives two answers, one right and one wrong, then leaves through the confirm dialog; the
     * result list must hold two rows, each showing what was answered.
     */
    @Test
    public void answersLeadToTheResultListWithEachAnswer() throws Exception {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        // questions stays null until the reply arrives, so the test waits for it to be set.
        waitUntil(() -> quiz.questions != null);
        assertEquals("Which word means 'to become less intense'?", quiz.statusText.getText().toString());
        assertEquals("abate", quiz.radioOptionA.getText().toString());

        // Submit needs a choice.
        quiz.prevButton.performClick();
        assertEquals("Please select one choice", ShadowToast.getTextOfLatestToast());
        assertEquals(0, quiz.currentIndex);

        answer(quiz, quiz.radioOptionA); // "abate": right
        assertEquals("Choose the synonym of 'candid'.", quiz.statusText.getText().toString());
        // After a submit the group is cleared, and -1 is the RadioGroup value for no selection, so
        // the previous choice cannot carry over to the next question.
        assertEquals(-1, quiz.optionsGroup.getCheckedRadioButtonId());
        answer(quiz, quiz.radioOptionA); // "evasive": wrong, "frank" is right
        // Here sessionCount matches the number of right answers so far: one out of the two given.
        assertEquals(1, QuizActivity.sessionCount);

        // The exit button asks first; Yes opens the result list and closes the quiz.
        quiz.nextButton.performClick();
        confirmYes();
        assertTrue(quiz.isFinishing());
        Intent resultIntent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), resultIntent.getComponent().getClassName());

        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, resultIntent).setup().get();
        // The adapter is built from the saved answers, one row per answer.
        ListAdapter rows = result.result.getAdapter();
        assertEquals(2, rows.getCount());
        View first = rows.getView(0, null, result.result);
        // Captured before the second row is built, because building that row swaps in a new
        // engine.
        TextToSpeech replaced = ((app.ui.ResultListAdapter) rows).tts;
        // The row fields split as follows: text three holds the numbered question, four the right
        // answer, two the user's answer and one the explanation. For example, the second row shows
        // four "frank" and two "evasive".
        assertEquals("1. Which word means 'to become less intense'?", text(first, R.id.result_text_three));
        assertEquals("abate", text(first, R.id.result_text_four));
        assertEquals("abate", text(first, R.id.result_text_two));
        assertEquals("'Abate' means to lessen or die down.", text(first, R.id.result_text_one));
        View second = rows.getView(1, null, result.result);
        // The engine that the second row's replaces is shut down.
        assertTrue(shadowOf(replaced).isShutdown());
        assertEquals("frank", text(second, R.id.result_text_four));
        assertEquals("evasive", text(second, R.id.result_text_two));
        // A right answer gets the right-answer icon, a wrong one the wrong-answer icon.
        assertEquals(R.mipmap.ic_result_right, icon(first));
        assertEquals(R.mipmap.ic_result_wrong, icon(second));
        // scored shows the right answers (1), and the sc view shows the number of rows (2).
        assertEquals("1", result.scored.getText().toString());
        assertEquals("2", ((TextView) result.findViewById(R.id.sc)).getText().toString());

        // Each row's speaker reads its question.
        second.findViewById(R.id.btn_row_speak).performClick();
        // Read again because the adapter now holds the engine of the most recently built row,
        // which is the one the speaker button uses.
        TextToSpeech tts = ((app.ui.ResultListAdapter) rows).tts;
        ShadowTextToSpeech speech = shadowOf(tts);
        assertFalse(speech.isShutdown());
        assertEquals("Choose the synonym of 'candid'.", speech.getLastSpokenText());
    }

    /**
     * Returns the mipmap resource id that the row's result icon was created from.
     */
    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.img_result)).getDrawable()).getCreatedFromResId();
    }

    /**
     * An earlier quiz is answered once correctly and left before its score. The new quiz's score
     * must still count only its own three answers: 2 right, 1 wrong, out of 3.
     */
    @Test
    public void theScoreShowsThisQuizsCountsFromZero() throws Exception {
        QuizActivity earlier = Robolectric.buildActivity(QuizActivity.class).setup().get();
        waitUntil(() -> earlier.questions != null);
        // This right answer also raises the static sessionCount, yet the later score still shows
        // 2, not 3.
        answer(earlier, earlier.radioOptionA); // right, in a quiz left before its score

        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        waitUntil(() -> quiz.questions != null);
        answer(quiz, quiz.radioOptionA); // right
        answer(quiz, quiz.radioOptionA); // wrong
        answer(quiz, quiz.radioOptionC); // right
        quiz.onBackPressed();
        confirmYes();
        Intent scoreIntent = shadowOf(quiz).getNextStartedActivity();
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, scoreIntent).setup().get();
        // The values are trimmed because the screen pads them with spaces.
        assertEquals("2", score.yourScore.getText().toString().trim());
        assertEquals("2", score.correctAnswerCount.getText().toString().trim());
        assertEquals("1", score.wrongAnswerCount.getText().toString().trim());
        assertEquals("3", score.quizSize.getText().toString().trim());
        assertEquals("Lexi Trainer - Quiz Score", score.toolbar.getTitle().toString().trim());
    }

    @Test
    public void lastAnswerOpensTheScoreAndBackAsksBeforeLeaving() throws Exception {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        waitUntil(() -> quiz.questions != null);

        // Back before any answer: "No" stays, "Yes" leaves without a score.
        quiz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        assertFalse(quiz.isFinishing());

        // The served quiz accepts A, B, C, D and then A as five right answers, so the score must
        // show 5 right and 0 wrong.
        answer(quiz, quiz.radioOptionA);
        answer(quiz, quiz.radioOptionB);
        answer(quiz, quiz.radioOptionC);
        answer(quiz, quiz.radioOptionD);
        // On the last question the button reads Submit; it has no C or D.
        assertEquals("Submit", quiz.prevButton.getText().toString());
        assertEquals(View.INVISIBLE, quiz.radioOptionC.getVisibility());
        answer(quiz, quiz.radioOptionA);
        assertEquals(5, QuizActivity.sessionCount);
        Intent scoreIntent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), scoreIntent.getComponent().getClassName());
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, scoreIntent).setup().get();
        assertEquals("5", score.correctAnswerCount.getText().toString().trim());
        assertEquals("0", score.wrongAnswerCount.getText().toString().trim());
        // The log saved in preferences is read back under the key the test uses, and it must
        // include the last answer, frugal, as its UserAnswer.
        String log = quiz.getSharedPreferences("MyPref", 0).getString("bnhbm", "");
        assertTrue(log, log.contains("\"UserAnswer\":\"frugal\""));

        // Back after answering: Yes opens the score screen and leaves.
        quiz.onBackPressed();
        confirmYes();
        assertTrue(quiz.isFinishing());
        assertEquals(ScoreActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each reply body is fed straight into the activity's callback, which skips the server so that
     * both malformed bodies can be tested exactly.
     */
    @Test
    public void aQuizReplyWithoutQuestionsEndsAsAFailedRequest() throws Exception {
        // No DATA at all, then an empty DATA: each leaves the screen as a server error does.
        for (String reply : new String[] {"{}", "{\"SUCCESS\":1,\"DATA\":[]}"}) {
            QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
            new CallbackDispatcher(quiz, 24).onResponse(reply);
            assertTrue(reply, quiz.progressDialog.isShowing());
            assertTrue(shadowOf(quiz.progressDialog).getMessage().toString()
                    .startsWith("The server is taking too long to respond"));
            // Besides the timeout dialog, the question text, the submit button and the progress
            // bar are all hidden.
            assertEquals(View.INVISIBLE, quiz.statusText.getVisibility());
            assertEquals(View.INVISIBLE, quiz.prevButton.getVisibility());
            assertEquals(View.INVISIBLE, quiz.progressBar.getVisibility());
        }
    }

    @Test
    public void offlineOkClosesTheQuiz() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The active network is cleared first, so setup shows the offline dialog, whose positive
        // button confirmYes then clicks.
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class).setup().get();
        confirmYes();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(quiz.isFinishing());
        // No request reaches the server while offline.
        assertTrue(service.service.requests().isEmpty());
    }

    /**
     * With no answers saved, ResultActivity shows no rows and a total of "0" without any quiz
     * being played first.
     */
    @Test
    public void theResultWithNothingSavedIsAnEmptyList() throws Exception {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals(0, result.result.getAdapter().getCount());
        assertEquals("0", ((TextView) result.findViewById(R.id.sc)).getText().toString());
    }
}
