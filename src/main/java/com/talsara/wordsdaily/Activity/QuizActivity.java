/*
 * Sets up a radio-button quiz screen. onCreate hides the options, the status text and both
 * navigation buttons, then, when the network is available, queues a ListRequest for the day's quiz
 * whose two handlers receive this activity. recordAnswer appends the current question and the
 * selected answer to answerLog and writes the whole log to the "MyPref" preferences. Back presses,
 * whether from the key event or the system, open a confirmation dialog, and performBackPressed
 * gives a way past it. The banner ad and progressDialog are released across pause, resume and
 * destroy.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;

import app.support.MultiHandler;

import com.google.android.gms.ads.AdRequest;
import app.listeners.DialogActionListener;
import app.listeners.EmptyCallbackListener;
import app.listeners.ExitConfirmClickListener;
import app.listeners.ListRequest;
import app.listeners.QuizDialogClickListener;
import app.listeners.QuizSubmitClickListener;

import model.QuizQuestion;

import androidx.appcompat.app.AlertDialog;

import network.RequestQueueSingleton;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import util.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public AdView adView;

    public RadioGroup optionsGroup;
    public RadioButton radioOptionA, radioOptionB, radioOptionC, radioOptionD;
    public String selectedAnswer;
    public int questionCount;
    public QuizQuestion currentQuestion;
    public String userKey;
    public Button prevButton, nextButton;
    public ProgressDialog progressDialog;
    public TextView questionText, statusText;
    /**
     * Static, so all instances share it; each onCreate sets it back to 0.
     */
    public static int sessionCount = 0;
    /**
     * Lives only in this instance. A new instance starts empty, and its first recordAnswer
     * overwrites the stored log.
     */
    public final JSONArray answerLog = new JSONArray();
    public final String quizUrl = "https://www.lexicon.example/ws/admin/getTodaysQuiz";


    /**
     * Elements are cast to QuizQuestion when read, and recordAnswer needs this list set and
     * currentIndex within its bounds.
     */
    public ArrayList questions;
    /**
     * Index of the question that recordAnswer saves; this class does not move it.
     */
    public int currentIndex = 0;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //------------ Aqui censamos el layout de quiz

        setContentView(R.layout.activity_quiz);
        sessionCount = 0;
        MobileAds.initialize(this, new EmptyCallbackListener());
        userKey = getSharedPreferences("pref", MODE_PRIVATE)
                .getString("key", "");
        adView = new AdView(this);
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        toolbar = findViewById(R.id.toolbar);
        progressBar = findViewById(R.id.progressBar);
        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);
        questionText = findViewById(R.id.text_question);
        prevButton = findViewById(R.id.prev);
        nextButton = findViewById(R.id.next);
        statusText = findViewById(R.id.status);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setTitle("Vocab Trainer - Quiz");
        optionsGroup = findViewById(R.id.radioGroup1);
        radioOptionA = findViewById(R.id.radioButton1);
        radioOptionB = findViewById(R.id.radioButton2);
        radioOptionC = findViewById(R.id.radioButton3);
        radioOptionD = findViewById(R.id.radioButton4);
        // All four options, the status line and both buttons start hidden, and nothing in this
        // class makes them visible again.
        radioOptionA.setVisibility(View.INVISIBLE);
        radioOptionB.setVisibility(View.INVISIBLE);
        radioOptionC.setVisibility(View.INVISIBLE);
        radioOptionD.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.INVISIBLE);
        prevButton.setVisibility(View.INVISIBLE);
        nextButton.setVisibility(View.INVISIBLE);

        if (!NetworkUtils.isNetworkAvailable(this))
        {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(R.string.no_internet);
                // No request is sent in this branch, and the non-cancelable dialog closes only
                // through its Ok button, handled with listener argument 0.
                builder.setPositiveButton("Ok",  new QuizDialogClickListener(this, 0));
                builder.create().show();
                progressBar.setVisibility(View.VISIBLE);


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            {
                progressBar.setVisibility(View.VISIBLE);

                // connect
                ListRequest request = new ListRequest(
                        QuizActivity.this,
                        quizUrl,
                        new CallbackDispatcher(this, 24) ,
                        new MultiHandler(this, 21),
                        16,
                        false
                );
                RequestQueueSingleton.getInstance(this).addToRequestQueue(request);

                // The bar is hidden as soon as the request is queued, not when its handlers are
                // called.
                progressBar.setVisibility(View.INVISIBLE);
            }
        }

        prevButton.setOnClickListener(new QuizSubmitClickListener(this));
        nextButton.setOnClickListener(new ExitConfirmClickListener(this));
    }

    @Override
    public final void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm Exit..!!!");
        builder.setIcon(R.mipmap.ic_dialog);
        builder.setMessage("Are you sure, You want to exit?");
        builder.setCancelable(false);
        // The dialog is non-cancelable, and only Yes receives this activity, through
        // QuizDialogClickListener with argument 1.
        builder.setPositiveButton(android.R.string.yes, new QuizDialogClickListener(this, 1));
        builder.setNegativeButton("No",  new DialogActionListener(7));
        builder.create().show();
    }

    @Override
    public final void onDestroy() {
        // destroy releases the banner; the null check covers a layout without the adView id, for
        // which findViewById returns null.
        if (adView != null) {
            adView.destroy();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the framework's default back handling does not also
        // run and the exit dialog decides instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (adView != null) {
            // Clearing the listener stops ad events from reaching it while paused, and onResume
            // resumes the banner without setting a listener back.
            adView.setAdListener(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


    public static void recordAnswer(QuizActivity activity) {
        JSONArray answerLog = activity.answerLog;

        // The commit below writes synchronously, so the log is saved before the method returns.
        SharedPreferences preferences = activity.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        JSONObject record = new JSONObject();
        // A JSONException is printed, and the record, possibly missing later fields, is still
        // appended.
        try {
            record.put("Id", ((QuizQuestion) activity.questions.get(activity.currentIndex)).id);
            record.put("Question", ((QuizQuestion) activity.questions.get(activity.currentIndex)).question);
            record.put("OptionA", ((QuizQuestion) activity.questions.get(activity.currentIndex)).optionA);
            record.put("OptionB", ((QuizQuestion) activity.questions.get(activity.currentIndex)).optionB);
            record.put("OptionC", ((QuizQuestion) activity.questions.get(activity.currentIndex)).optionC);
            record.put("OptionD", ((QuizQuestion) activity.questions.get(activity.currentIndex)).optionD);
            record.put("Answer", ((QuizQuestion) activity.questions.get(activity.currentIndex)).answer);
            // org.json removes a key when put is given null, so a null selectedAnswer, or a null
            // optionC or optionD, leaves that key out of the record.
            record.put("UserAnswer", activity.selectedAnswer);
            record.put("AnserDescription", ((QuizQuestion) activity.questions.get(activity.currentIndex)).description);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        answerLog.put(record);

        // The whole log is serialized on every call and overwrites the stored string, so the saved
        // value grows with each answer this instance records.
        String json = new Gson().toJson(answerLog);
        editor.putString("bnhbm", json);
        editor.commit();

    }

    // Lets the exit dialog's listener run the default back behaviour.
    public static void performBackPressed(QuizActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Runs the framework's back handling directly, skipping the confirmation dialog of the
     * onBackPressed override.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
