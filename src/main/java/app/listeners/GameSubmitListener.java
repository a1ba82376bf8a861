/*
 * Judges a typed answer in GameActivity against the static current word, counting attempts in
 * static fields shared with the activity. A match plays the correct sound, vibrates, counts the
 * answer and advances. A miss plays the wrong sound, vibrates and spends one attempt. A click with
 * no attempts left zeroes the timer, refills attempts from gameData and advances without counting
 * the word. Every path then re-shows the scrambled letters.
 */
package app.listeners;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;

import com.talsara.wordsdaily.Activity.GameActivity;
import com.talsara.wordsdaily.R;

public final class GameSubmitListener implements View.OnClickListener {
    public final GameActivity activity;

    public GameSubmitListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both clips are created on every click before the outcome is known; at most one of them
        // is started.
        MediaPlayer correctSound = MediaPlayer.create(activity, R.raw.correct);
        MediaPlayer wrongSound = MediaPlayer.create(activity, R.raw.wrong);

        correctSound.setOnCompletionListener(new MediaPlayerReleaseListener());
        wrongSound.setOnCompletionListener(new MediaPlayerReleaseListener());

        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);

        if (GameActivity.attemptsLeft != 0) {
            // The comparison is exact and case sensitive, so an extra space or a different letter
            // case counts as a miss.
            if (activity.answerView.getText().toString().equals(GameActivity.currentWord)) {
                if (GameActivity.soundEnabled)
                    correctSound.start();
                if (GameActivity.vibrationEnabled)
                    vibrator.vibrate(200);
                activity.totalAnswers++;
                activity.nextQuestion(GameActivity.wordList, Boolean.TRUE);
                activity.answerView.setText("");
            } else {
                if (GameActivity.soundEnabled)
                    wrongSound.start();
                if (GameActivity.vibrationEnabled)
                    vibrator.vibrate(200);
                // Example with capacity 3: three wrong submits bring attemptsLeft to 0; the
                // fourth click resets it to 3 and moves on.
                GameActivity.attemptsLeft--;
                activity.attemptsText.setText("Attempts left: " + GameActivity.attemptsLeft);
            }
        } else {
            // Out of attempts: reset and move on without counting the word.
            GameActivity.timeLeft = 0;
            GameActivity.attemptsLeft = GameActivity.gameData.attempts;
            activity.nextQuestion(GameActivity.wordList, Boolean.FALSE);
        }
        activity.showScrambledLetters();
        // A clip that did not start never completes, so it is released here.
        if (!correctSound.isPlaying())
            correctSound.release();
        if (!wrongSound.isPlaying())
            wrongSound.release();
    }
}
