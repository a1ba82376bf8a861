/*
 * Runs a multiple-choice quiz. onCreate loads ads and, when the network is available, queues a
 * ListRequest for the day's quiz whose handlers receive this activity. Each button tap goes
 * through onClick, which stores the chosen letter in selectedAnswer and calls processAnswer.
 * processAnswer works on stage: in INITIAL_STATE it shows the question at questionIndex; otherwise
 * it grades selectedAnswer against correctAnswer, colours the buttons and schedules a
 * QuizAnswerTask one second later. Once questionIndex reaches the list size it saves totals and
 * opens ScoreActivity, and while no questions are loaded it shows a waiting dialog and schedules a
 * QuizAnswerTask after two seconds.
 */
package com.talsara.wordsdaily.Activity;

import app.handlers.ActivityEventHandler;

import app.listeners.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.DialogActionListener;
import listeners.PlayQuizDialogClickListener;
import app.listeners.EmptyCallbackListener;
import app.listeners.ListRequest;
import app.listeners.QuizAnswerTask;

import app.support.MultiHandler;

import model.QuizQuestion;

import androidx.appcompat.app.AlertDialog;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import util.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;
import java.util.Random;


public class PlayQuizActivity extends AppCompatActivity {

    public final String quizUrl = "https://www.lexicon.example/ws/admin/getTodaysQuiz";
    public String userKey;
    //-------------- UI --------------
    public Toolbar toolbar;
    public ProgressDialog progressDialog;
    public Button optionAButton, optionBButton, optionCButton, optionDButton, hintButton;
    public ProgressBar progressBar;
    public TextView questionText;
    /**
     * Read from this activity's own preferences under "counter", defaulting to 1; nothing else in
     * this class changes it.
     */
    public int counter;
    public InterstitialAd interstitialAd;
//----------- Otras ---------------
    public int stage = 0;
    /**
     * Value of stage before a question is shown. processAnswer sets stage to 1 after showing one,
     * and grading runs only while stage differs from this value.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Index into questions of the question on screen. processAnswer ends the quiz once it is at
     * least questions.size(), and this class does not advance it.
     */
    public int questionIndex = 0;
    /**
     * Elements are cast to QuizQuestion on every read. processAnswer treats an empty list as "quiz
     * not loaded yet".
     */
    public ArrayList questions = new ArrayList();

    /**
     * Letter of the right option, taken from answerOption. It is compared with selectedAnswer by
     * exact string equality, so "a" would not match "A".
     */
    public String correctAnswer = null;
    public String selectedAnswer = null;

    /**
     * These tallies are passed to ScoreActivity as "correct" and "incorrect", and each graded call
     * adds one to exactly one of them.
     */
    public int correctCount=0;
    public int wrongCount=0;

    // Lets the exit dialog's listener run the default back behaviour.
    public static void performBackPressed(PlayQuizActivity activity) {
        activity.superOnBackPressed();
    }

    public final void processAnswer(View view) {
        // An empty list skips everything below and falls through to the waiting dialog at the end
        // of the method.
        if (questions.size() > 0) {
            // Opened here because the end-of-quiz block below writes to the "Score" preferences.
            SharedPreferences preferences = getSharedPreferences("Score", 0);

            if (stage == INITIAL_STATE) {
                // The four buttons are set visible before resetOptions hides an empty C or D, and
                // stage becomes 1 before the texts are filled in.
                optionAButton.setVisibility(View.VISIBLE);
                optionBButton.setVisibility(View.VISIBLE);
                optionCButton.setVisibility(View.VISIBLE);
                optionDButton.setVisibility(View.VISIBLE);
                resetOptions();// seteamos el fondo de cada boton cada vez que aparece una pregunta nueva
                hintButton.setVisibility(View.GONE);// seteamos false la visibilidad del boton hint
                stage = 1;

                // seteamos el texto de cada uno de los botones y la pregunta
                try {
                    // Each line re-reads questions.get(questionIndex). An index past the end
                    // throws on the first read, the exception is printed, and the buttons and
                    // correctAnswer keep their previous values.
                    questionText.setText(((QuizQuestion) this.questions.get(this.questionIndex)).question);
                    optionAButton.setText(((QuizQuestion) this.questions.get(this.questionIndex)).optionA);
                    optionBButton.setText(((QuizQuestion) this.questions.get(this.questionIndex)).optionB);
                    optionCButton.setText(((QuizQuestion) this.questions.get(this.questionIndex)).optionC);
                    optionDButton.setText(((QuizQuestion) this.questions.get(this.questionIndex)).optionD);
                    correctAnswer = ((QuizQuestion) this.questions.get(this.questionIndex)).answerOption;
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            //----------- Logica para comprobar respuesta---------------------
            else if (correctAnswer != null && selectedAnswer != null) {
                // Reached only when stage is not INITIAL_STATE and both letters are set. If either
                // letter is null, nothing is coloured or counted, but the end check below still
                // runs.
                int id = view.getId();
                if (selectedAnswer.equals(correctAnswer)) {
                    correctCount++;
                    // On a correct answer, the buttons are disabled and coloured only when the
                    // tapped view's id matches the letter, while correctCount rises either way.
                    // Example: correctAnswer "C" and a tap on option C give selectedAnswer "C", so
                    // the count goes up and only C turns green.
                    if (selectedAnswer.equals("A")) {
                        if (id == R.id.optionA) {
                            optionAButton.setEnabled(false);
                            optionBButton.setEnabled(false);
                            optionCButton.setEnabled(false);
                            optionDButton.setEnabled(false);
                            optionAButton.setBackgroundResource(R.drawable.green_round_color);
                            optionAButton.setTextColor(Color.parseColor("#FFFFFF"));

                        }
                    } else if (selectedAnswer.equals("B")) {
                        if (id == R.id.optionB) {
                            optionBButton.setEnabled(false);
                            optionAButton.setEnabled(false);
                            optionCButton.setEnabled(false);
                            optionDButton.setEnabled(false);
                            optionBButton.setBackgroundResource(R.drawable.green_round_color);
                            optionBButton.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    } else if (selectedAnswer.equals("C")) {
                        if (id == R.id.optionC) {
                            optionCButton.setEnabled(false);
                            optionAButton.setEnabled(false);
                            optionBButton.setEnabled(false);
                            optionDButton.setEnabled(false);
                            optionCButton.setBackgroundResource(R.drawable.green_round_color);
                            optionCButton.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    } else if (selectedAnswer.equals("D")) {
                        if (id == R.id.optionD) {
                            optionDButton.setEnabled(false);
                            optionAButton.setEnabled(false);
                            optionCButton.setEnabled(false);
                            optionBButton.setEnabled(false);
                            optionDButton.setBackgroundResource(R.drawable.green_round_color);
                            optionDButton.setTextColor(Color.parseColor("#FFFFFF"));
                        }
                    }
                }

                //------------- Respuesta incorrecta
                 else {
                    // Example: selectedAnswer "B" with correctAnswer "D" adds one to wrongCount,
                    // turns B red, and disables all four buttons. The block after the red marking
                    // then paints D green, so the right option shows beside the wrong one.
                    wrongCount++;
                    if (selectedAnswer.equals("A")) {
                        optionDButton.setEnabled(false);
                        optionAButton.setEnabled(false);
                        optionCButton.setEnabled(false);
                        optionBButton.setEnabled(false);
                        optionAButton.setBackgroundResource(R.drawable.red_round_color);
                        optionAButton.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (selectedAnswer.equals("B")) {

                        optionBButton.setEnabled(false);
                        optionDButton.setEnabled(false);
                        optionAButton.setEnabled(false);
                        optionCButton.setEnabled(false);
                        optionBButton.setBackgroundResource(R.drawable.red_round_color);
                        optionBButton.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (selectedAnswer.equals("C")) {

                        optionCButton.setEnabled(false);
                        optionAButton.setEnabled(false);
                        optionDButton.setEnabled(false);
                        optionBButton.setEnabled(false);
                        optionCButton.setBackgroundResource(R.drawable.red_round_color);
                        optionCButton.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (selectedAnswer.equals("D")) {

                        optionDButton.setEnabled(false);
                        optionAButton.setEnabled(false);
                        optionCButton.setEnabled(false);
                        optionBButton.setEnabled(false);
                        optionDButton.setBackgroundResource(R.drawable.red_round_color);
                        optionDButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                    //------------ Logica para que si la respues es correcta se quede en green y si es incorrecta se quede en red

                    if (correctAnswer.equals("A")) {
                        optionAButton.setBackgroundResource(R.drawable.green_round_color);
                        optionAButton.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (correctAnswer.equals("B")) {
                        optionBButton.setBackgroundResource(R.drawable.green_round_color);
                        optionBButton.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if (correctAnswer.equals("C")) {
                        optionCButton.setBackgroundResource(R.drawable.green_round_color);
                        optionCButton.setTextColor(Color.parseColor("#FFFFFF"));
                    } else if(correctAnswer.equals("D")){
                        optionDButton.setBackgroundResource(R.drawable.green_round_color);
                        optionDButton.setTextColor(Color.parseColor("#FFFFFF"));
                    }
                }
                // A Handler built without arguments binds to the current thread's looper, which is
                // the UI thread here. The task therefore runs there after 1000 ms, receiving the
                // tapped view and mode 0.
                new Handler().postDelayed(new QuizAnswerTask(this, view, 0), 1000);


            }
            //-------------------- Aqui mostramos que no hay mas preguntas y guardamos localmente en question score puntos totales, obtenidos, etc.
            if (this.questionIndex >= this.questions.size()) {
                // This check runs after either showing or grading, so a call made with
                // questionIndex at or past the end finishes the quiz in the same pass.
                SharedPreferences.Editor edit = preferences.edit();
                // commit writes "Questions" synchronously before the later edits are made.
                edit.putInt("Questions", this.questions.size()).commit();
                // A negative stored "worldgk" is clamped to 0, and non-negative values are left
                // alone.
                if (preferences.getInt("worldgk", 0) < 0) {
                    edit.putInt("worldgk", 0).apply();
                }
                preferences = getSharedPreferences("Score", 0);
                // totalScore is read and written back unchanged, so its stored value does not
                // move.
                int totalScore = preferences.getInt("totalScore", 0);
                edit = preferences.edit();
                edit.putInt("totalScore", totalScore).apply();
                edit.commit();
                Intent intent = new Intent(this, ScoreActivity.class);
                intent.putExtra("correct", this.correctCount);
                intent.putExtra("incorrect", this.wrongCount);
                // The "attemp" extra carries the number of questions loaded, not the number the
                // user answered.
                intent.putExtra("attemp", this.questions.size());
                startActivity(intent);
                finish();
            }
            return;
        }
        //--------------- aqui le mostramos al usuario el dialog of preparing quiz cuando entra a new quiz
        ProgressDialog progressDialog = new ProgressDialog(view.getContext());
        // Reached only when questions is empty. A non-cancelable dialog is shown while a
        // QuizAnswerTask with mode 1 is posted to run 2000 ms later.
        this.progressDialog = progressDialog;
        progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Getting Quiz Ready ...");
        // Style 0 is the spinner style, so the 0 to 100 progress range set next is not drawn.
        this.progressDialog.setProgressStyle(0);
        this.progressDialog.setProgress(0);
        this.progressDialog.setMax(100);
        this.progressDialog.show();
        new Handler().postDelayed(new QuizAnswerTask(this, view, 1), 2000);
    }
    //-------- Aqui reseteamos el fondo de los botones cuando se genera nueva pregunta
    public final void resetOptions() {
        // Options A and B always get the plain background. C and D get it only when the current
        // question has them, and a null option is made invisible with the checkbox background. The
        // method needs a valid questionIndex: otherwise the exception is printed after A and B are
        // reset, and C and D are left unchanged.
        try {
            this.optionAButton.setBackgroundResource(R.drawable.round_button);
            this.optionBButton.setBackgroundResource(R.drawable.round_button);
            if (((QuizQuestion) this.questions.get(this.questionIndex)).optionC == null) {
                this.optionCButton.setVisibility(View.INVISIBLE);
                this.optionCButton.setBackgroundResource(R.drawable.round_checkbox);
            } else {
                this.optionCButton.setBackgroundResource(R.drawable.round_button);
            }
            if (((QuizQuestion) this.questions.get(this.questionIndex)).optionD == null) {
                this.optionDButton.setVisibility(View.INVISIBLE);
                this.optionDButton.setBackgroundResource(R.drawable.round_checkbox);
                // The early return keeps the plain background below from being applied to a
                // missing option D.
                return;
            }
            this.optionDButton.setBackgroundResource(R.drawable.round_button);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // The dialog is non-cancelable, so the user must choose Yes or No, and only the Yes
        // listener receives this activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm Exit..!!!");
        builder.setMessage("Are you sure, You want to exit?");
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.yes, new PlayQuizDialogClickListener(this, 0));
        builder.setNegativeButton("No", new DialogActionListener(5));
        builder.create().show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //------------ Aqui censamos el layout de quiz

        setContentView(R.layout.activity_playquiz);
        MobileAds.initialize(this, new EmptyCallbackListener());
        //--------------- Seteamos preferencias y obtenemos la referencia a nuestro Ad
        SharedPreferences preferences = getSharedPreferences("prefplayquiz", 0);
        // The "prefplayquiz" handle is replaced at once by this activity's own preferences, which
        // are where "counter" is read and whose editor goes to the ad callback.
        preferences = getPreferences(0);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        this.counter = preferences.getInt("counter", 1);
        SharedPreferences.Editor editor = preferences.edit();
        AdRequest adRequest = adRequestBuilder.build();
        // An interstitial load is started on every onCreate, whatever the result of the NetworkUtils
        // check.
        InterstitialAd.load(this, getString(R.string.ad_unit_id_interstitial), adRequest, new AdLoadCallback(this, editor, 14));
        new AdView(this);

        ((AdView) findViewById(R.id.adView)).loadAd(adRequest);
        userKey = getSharedPreferences("pref", MODE_PRIVATE)
                .getString("key", "");
        toolbar = findViewById(R.id.toolbar);
        getSharedPreferences("Score", 0);
        setSupportActionBar(this.toolbar);
        getSupportActionBar();
        toolbar.setTitle("Vocab Trainer - Quiz");
        progressBar = findViewById(R.id.progressBar);
        optionAButton = findViewById(R.id.optionA);
        optionBButton = findViewById(R.id.optionB);
        optionCButton = findViewById(R.id.optionC);
        optionDButton = findViewById(R.id.optionD);
        questionText = findViewById(R.id.question);

        hintButton = findViewById(R.id.hintButton);
        // When NetworkUtils.isNetworkAvailable(this) is false, the dialog is shown and no quiz request is sent.
        if (!NetworkUtils.isNetworkAvailable(this))
        {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(R.string.no_internet);
                builder.setPositiveButton("Ok", new PlayQuizDialogClickListener(this, 1));
                builder.create().show();
                progressBar.setVisibility(View.VISIBLE);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            {
                progressBar.setVisibility(View.VISIBLE);
                // This is a second availability check: if the network drops between the two
                // checks, the same dialog appears, built with listener argument 2 instead of 1.
                if (!NetworkUtils.isNetworkAvailable(this))
                {
                    try {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setMessage(R.string.no_internet);
                        builder.setPositiveButton("Ok", new PlayQuizDialogClickListener(this, 2));
                        builder.create().show();
                        progressBar.setVisibility(View.VISIBLE);


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                else {
                    progressBar.setVisibility(View.VISIBLE);

                    // The progress bar set visible above stays visible, because nothing in this
                    // class hides it after the request is queued.
                    ListRequest request = new ListRequest(
                            this,
                            quizUrl,
                            new MultiHandler(this, 20),
                            new ActivityEventHandler(this, 25),
                            15,
                            false
                    );

                    network.RequestQueueSingleton.getInstance(this).addToRequestQueue(request);

                }}

        }
        new Random();
    }

    @SuppressLint("ResourceType")
    public void onClick(View v) {
        // Maps the tapped button's id to a letter before processAnswer grades it.
        if (v.getId() == R.id.optionA) {
            selectedAnswer ="A";
        } else if (v.getId() == R.id.optionB) {
            selectedAnswer ="B";
        } else if (v.getId() == R.id.optionC) {
            // If option C is null, the button is hidden and whitened and selectedAnswer keeps
            // whatever it held before; processAnswer is still called. This line reads
            // questions.get(questionIndex), so it needs a loaded list.
            if (((QuizQuestion) this.questions.get(this.questionIndex)).optionC == null) {
                this.optionCButton.setVisibility(View.INVISIBLE);
                this.optionCButton.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                selectedAnswer ="C";
            }
        } else if (v.getId() == R.id.optionD) {
            if (((QuizQuestion) this.questions.get(this.questionIndex)).optionD == null) {
                this.optionDButton.setVisibility(View.INVISIBLE);
                this.optionDButton.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                    selectedAnswer ="D";
            }
        }
        processAnswer(v);
    }

    /**
     * Runs the framework's back handling directly; calling onBackPressed here would show the exit
     * dialog again.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
