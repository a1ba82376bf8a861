/*
 * Robolectric tests that drive PlayQuizActivity against a LocalService and follow its intents into
 * ScoreActivity and MainPageActivity. A fresh service is started before each test and closed after
 * it. Each test builds the activity, uses waitUntil to block until the served questions arrive (or
 * the progress dialog appears), then clicks views directly. It advances the main looper with idle
 * so that delayed steps, such as moving on to the next question, actually run. The served quiz has
 * five questions, and the tests rely on their order and on which option is right in each. The
 * failure and offline tests set up the service or the network before building the activity,
 * because the fetch starts during setup.
 */
package com.talsara.wordsdaily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static webservice.LocalService.waitUntil;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.talsara.wordsdaily.Activity.MainPageActivity;
import com.talsara.wordsdaily.Activity.PlayQuizActivity;
import com.talsara.wordsdaily.Activity.ScoreActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import webservice.LocalService;

/** Today's quiz (PlayQuizActivity) over the served questions, and its score screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayQuizTest {

    /**
     * Local server for the activity's requests; its inner service records every request and can be
     * switched to fail.
     */
    private LocalService service;

    @Before
    public void startService() throws Exception {
        // Started before each test because the offline tests assert that its request list is
        // empty, so every test needs its own instance.
        service = LocalService.start();
    }

    @After
    public void stopService() throws Exception {
        // JUnit runs @After even when the test fails, so the server is closed in every case.
        service.close();
    }

    /**
     * Moves the paused main looper's clock forward by the given seconds and runs every task posted
     * up to then. The next question only appears after such a delay, so each answer tap is
     * followed by idle(1).
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Returns the resource id that the button's current background drawable was created from, so a
     * test can tell the green and red answer states apart.
     */
    private static int background(Button button) {
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    /**
     * Plays all five questions with the taps right, wrong, right, wrong, right, which gives 3
     * right and 2 wrong, shown as 3 out of 5.
     */
    @Test
    public void roundMarksRightAndWrongTapsAndScoreShowsTheCounts() throws Exception {
        PlayQuizActivity quiz = Robolectric.buildActivity(PlayQuizActivity.class).setup().get();
        // The questions arrive asynchronously from the service, so the test blocks until all five
        // are loaded before touching the UI.
        waitUntil(() -> quiz.questions.size() == 5);
        assertTrue(service.service.requests().toString().contains("getTodaysQuiz"));
        // The start button shows the first question with its options.
        quiz.hintButton.performClick();
        assertEquals(android.view.View.GONE, quiz.hintButton.getVisibility());
        assertEquals("Which word means 'to become less intense'?", quiz.questionText.getText().toString());
        assertEquals("abate", quiz.optionAButton.getText().toString());

        // Right: A turns green and every option is locked until the next question.
        quiz.optionAButton.performClick();
        // Before any idle, the tapped option is already coloured and every option is disabled; the
        // next question appears only once the one-second delay has run.
        assertEquals(R.drawable.green_round_color, background(quiz.optionAButton));
        assertFalse(quiz.optionBButton.isEnabled());
        idle(1);
        assertEquals("Choose the synonym of 'candid'.", quiz.questionText.getText().toString());
        assertTrue(quiz.optionBButton.isEnabled());

        // Wrong: the tapped A turns red and the right B green.
        quiz.optionAButton.performClick();
        // On a wrong tap, both colours show at once: red on the option tapped and green on the
        // right one.
        assertEquals(R.drawable.red_round_color, background(quiz.optionAButton));
        assertEquals(R.drawable.green_round_color, background(quiz.optionBButton));
        idle(1);

        quiz.optionCButton.performClick(); // right
        idle(1);
        quiz.optionAButton.performClick(); // wrong
        idle(1);
        quiz.optionAButton.performClick(); // right
        idle(1);

        // Robolectric only records started activities, so the score intent is replayed into a new
        // ScoreActivity to check what it shows.
        Intent scoreIntent = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), scoreIntent.getComponent().getClassName());
        assertTrue(quiz.isFinishing());
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, scoreIntent).setup().get();
        // The exact strings are checked, including the leading spaces the screen puts before the
        // counts.
        assertEquals("3", score.yourScore.getText().toString());
        assertEquals("  3", score.correctAnswerCount.getText().toString());
        assertEquals(" 2", score.wrongAnswerCount.getText().toString());
        assertEquals("Out Of  5", score.maxScore.getText().toString());

        // Play again opens the quiz; Back goes home.
        score.goToHomeBtn.performClick();
        assertEquals(PlayQuizActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        score.onBackPressed();
        assertEquals(MainPageActivity.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * With the service failing, the activity shows a timeout message instead of questions, and the
     * start button only opens a waiting dialog that closes again without loading anything.
     */
    @Test
    public void serverFailureShowsTheTimeoutAndTheStartButtonOnlyWaits() throws Exception {
        service.service.setFailing(true);
        PlayQuizActivity quiz = Robolectric.buildActivity(PlayQuizActivity.class).setup().get();
        // The progress dialog field is set only once the failed reply is handled, so the test
        // waits for it.
        waitUntil(() -> quiz.progressDialog != null);
        assertTrue(shadowOf(quiz.progressDialog).getMessage().toString().contains("taking too long"));
        quiz.hintButton.performClick();
        ProgressDialog waiting = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Getting Quiz Ready ...", shadowOf(waiting).getMessage().toString());
        // After two seconds the waiting dialog is gone and the screen is unchanged: no questions,
        // the start button still visible and the question text empty.
        idle(2);
        assertFalse(waiting.isShowing());
        assertEquals(0, quiz.questions.size());
        assertEquals(android.view.View.VISIBLE, quiz.hintButton.getVisibility());
        assertEquals("", quiz.questionText.getText().toString());
    }

    @Test
    public void offlineOkClosesTheQuizWithoutAsking() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network must be cleared before buildActivity, because the connection check
        // runs during setup.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PlayQuizActivity quiz = Robolectric.buildActivity(PlayQuizActivity.class).setup().get();
        AlertDialog offline = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        offline.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the OK button run before finishing is checked.
        idle(1);
        assertTrue(quiz.isFinishing());
        // Offline, no request ever reaches the server.
        assertTrue(service.service.requests().isEmpty());
    }

    @Test
    public void backAsksBeforeLeavingTheQuiz() throws Exception {
        PlayQuizActivity quiz = Robolectric.buildActivity(PlayQuizActivity.class).setup().get();
        waitUntil(() -> quiz.questions.size() == 5);
        quiz.onBackPressed();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(confirm.isShowing());
        assertFalse(quiz.isFinishing());
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // idle(0) runs the tasks that are already due without moving the clock, which lets the
        // dialog dismissal finish.
        idle(0);
        assertFalse(confirm.isShowing());
        assertFalse(quiz.isFinishing());

        // Each back press builds a new dialog, so the latest one is fetched again.
        quiz.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(quiz.isFinishing());
    }

    /**
     * Tapping A four times reaches the fifth question whatever the right answers are, since each
     * tap moves on after the delay. That question has only two options, so C and D are INVISIBLE,
     * which keeps their layout space, rather than GONE.
     */
    @Test
    public void aQuestionWithoutOptionsCAndDHidesThem() throws Exception {
        PlayQuizActivity quiz = Robolectric.buildActivity(PlayQuizActivity.class).setup().get();
        waitUntil(() -> quiz.questions.size() == 5);
        quiz.hintButton.performClick();
        for (int i = 0; i < 4; i++) {
            quiz.optionAButton.performClick();
            idle(1);
        }
        assertEquals("Which word means 'careful to spend little money'?", quiz.questionText.getText().toString());
        assertEquals(android.view.View.VISIBLE, quiz.optionBButton.getVisibility());
        assertEquals(android.view.View.INVISIBLE, quiz.optionCButton.getVisibility());
        assertEquals(android.view.View.INVISIBLE, quiz.optionDButton.getVisibility());
    }
}
