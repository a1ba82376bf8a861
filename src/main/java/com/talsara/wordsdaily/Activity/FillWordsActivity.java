/*
 * Runs a fill-in-the-missing-letter game over words read from a raw text resource. onCreate loads
 * every line of that resource into words, sets up the banner ad and buttons, and starts the first
 * round with nextQuestion(true). Each round picks a random word, upper-cases it, hides one letter
 * in answer, and builds one letter button per character, one of which carries the answer. Each
 * button gets a GameAnswerCheckListener built with this activity and that button. Back presses ask
 * for confirmation, and exitScreen lets the dialog's listener reach the default back action.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.DelayedDialogListener;
import app.listeners.DialogActionListener;
import app.listeners.FillWordsAnswerClickListener;
import app.listeners.FillWordsRefreshClickListener;
import app.listeners.FillWordsToMainPageListener;
import app.listeners.GameAnswerCheckListener;
import app.listeners.NoOpCallback;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Scanner;

public class FillWordsActivity extends AppCompatActivity {
  /**
   * Holds the displayed word with its blank, for example "C_T", once nextQuestion has run.
   */
  public String currentWord;
  public AdView adView;

  public String[] words;

  public LinearLayout optionsLayout;

  public LayoutInflater inflater;
  public TextView blankedWordView;
  public TextView counterView;
  /**
   * The letter removed from currentWord in the current round.
   */
  public char answer;
  public Button hintButton;
  public Button skipButton;

  public final Random random = new Random();
  public int score = 0;
  public AppCompatImageView closeButton;

  // Lets the exit dialog's listener run the default back action.
  public static void exitScreen(FillWordsActivity activity) {
    activity.superOnBackPressed();
  }

  /**
   * Picks a random word and blanks one letter. Example: "cat" becomes "CAT"; if blankIndex is 1,
   * answer is 'A' and the view shows "C_T". Then a char array of the same length (3) is filled
   * with random letters A to Z (65 is 'A'). One random slot is overwritten with the answer, and
   * one button is made per slot. So one button always shows the answer, while others may repeat
   * it. Needs words to be non-empty and the picked word to have at least one character, since
   * nextInt(0) throws.
   */
  public final void nextQuestion(boolean reset) {
    // A reset round zeroes the score and restores the starting button visibility; a plain round
    // leaves both as they are.
    if (reset) {
      score = 0;
      optionsLayout.setVisibility(View.VISIBLE);
      hintButton.setVisibility(View.INVISIBLE);
      skipButton.setVisibility(View.INVISIBLE);
      closeButton.setVisibility(View.VISIBLE);
    }
    // Upper-casing makes the blanked letter match the upper-case A to Z letters generated for the
    // buttons.
    currentWord = words[random.nextInt(words.length)].toUpperCase();
    char[] wordChars = currentWord.toCharArray();
    int blankIndex = random.nextInt(currentWord.length());
    answer = wordChars[blankIndex];
    wordChars[blankIndex] = '_';
    currentWord = String.valueOf(wordChars);
    blankedWordView.setText(currentWord);
    counterView.setText(String.valueOf(score));

    // Clears the previous round's buttons, so only the new word's options are shown.
    optionsLayout.removeAllViews();
    wordChars = new char[currentWord.length()];
    for (int i = 0; wordChars.length > i; i++) {
      wordChars[i] = (char) (random.nextInt(26) + 65);
    }
    int answerPosition = random.nextInt(wordChars.length);
    wordChars[answerPosition] = answer;
    for (int i = 0; wordChars.length > i; i++) {
      Button button = (Button) inflater.inflate(R.layout.answer_button, null);
      button.setText(String.valueOf(wordChars[i]));
      button.setOnClickListener(new GameAnswerCheckListener(this, button));
      optionsLayout.addView(button);
    }
  }
    /**
     * Back never closes the screen directly; it shows a confirmation that cannot be dismissed by
     * touching outside or pressing back.
     */
    @Override
    public final void onBackPressed() {
        AlertDialog.Builder dialogBuilder;
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("Confirm Exit..!!!");
        dialogBuilder.setMessage("Are you sure, You want to exit?");
        dialogBuilder.setCancelable(false);
      dialogBuilder.setPositiveButton(android.R.string.yes, new DelayedDialogListener(this, 18));
      dialogBuilder.setNegativeButton("No", new DialogActionListener(2));
        dialogBuilder.create().show();
    }
  @Override
  public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);setContentView(R.layout.activity_fill_words);
     MobileAds.initialize(this,new NoOpCallback());



    // Every line of the resource, blank lines included, becomes one entry in words.
    InputStream inputStream = getResources().openRawResource(R.raw.allfillwords);
    Scanner scanner = new Scanner(inputStream);
    List<String> wordsList = new ArrayList<>();
    while (scanner.hasNextLine()) {
      String nextWord = scanner.nextLine();
      wordsList.add(nextWord);
    }
    scanner.close();
    words = wordsList.toArray(new String[]{});

        adView = new AdView(this);
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        this.adView.loadAd(adRequest);



    optionsLayout = findViewById(R.id.fill_options);
    inflater = getLayoutInflater();
    blankedWordView = findViewById(R.id.text_blanked_word);
      counterView = findViewById(R.id.text_score);
      hintButton = findViewById(R.id.btn_hint);
      skipButton = findViewById(R.id.btn_skip);
      closeButton = findViewById(R.id.buttonAnswer);
        // The AdRequest built above is handed to this listener for reuse.
        closeButton.setOnClickListener(new FillWordsAnswerClickListener(this, adRequest));
      hintButton.setOnClickListener(new FillWordsRefreshClickListener(this));
      // The first round runs only after every view it touches has been looked up above.
      nextQuestion(true);
      skipButton.setOnClickListener(new FillWordsToMainPageListener(this));







  }

  /**
   * Calls AppCompatActivity's back handling directly, skipping this class's override, which would
   * only reopen the confirmation dialog.
   */
  private void superOnBackPressed() {
    super.onBackPressed();
  }
}
