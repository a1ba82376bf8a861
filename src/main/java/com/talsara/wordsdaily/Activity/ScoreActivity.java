/*
 * Shows the result of a finished quiz: the number correct, the number wrong and the number
 * attempted, all read from launch extras, under a toolbar and between two banner ads. onCreate
 * runs in a fixed order. It starts the ad SDK and loads both banners, binds the views, then reads
 * the counts. It derives the wrong count when none was passed and rebuilds a list of QuizItem from
 * a JSON string kept in the "MyPref" preferences. Back press reopens MainPageActivity, while
 * toolbar navigation and the button are handed to listener objects that receive this activity.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.EmptyCallbackListener;
import app.listeners.ScoreToMainPageListener;
import app.listeners.ScoreToPlayQuizListener;

import model.QuizItem;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreActivity extends AppCompatActivity {
    public final ScoreActivity self = this;

    /**
     * Filled from the "correct" and "incorrect" extras in onCreate; totalcount mirrors the
     * "attemp" extra.
     */
    public int correctcount = 0;
    public int incorrectcount = 0;
    public int totalcount = 0;
    /**
     * Holds one QuizItem per stored JSON entry, but stays null when the stored string cannot be
     * parsed or has no "values" array, because it is only allocated after that array is read.
     */
    public ArrayList results;
    public TextView quizSize, correctAnswerCount, wrongAnswerCount, yourScore, maxScore;
    public AdView bottomAdView;
    public AdView topAdView;
    public Toolbar toolbar;
    public Button goToHomeBtn;

    @Override
    public final void onBackPressed() {
        // Reopens the main page with CLEAR_TOP, so a running MainPageActivity in this task is
        // brought forward and everything above it, including this screen, is closed.
        Intent intent = new Intent();
        intent.setClass(ScoreActivity.this, MainPageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        MobileAds.initialize(this,
                new EmptyCallbackListener());
        bottomAdView = new AdView(this);
        topAdView = new AdView(this);

        // The AdView objects made just above are replaced here by the layout's views, and only
        // these receive the load request.
        topAdView = findViewById(R.id.top_adView);
        bottomAdView = findViewById(R.id.adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // One request object is built once and given to both banners.
        AdRequest adRequest = adRequestBuilder.build();

        topAdView.loadAd(adRequest);
        bottomAdView.loadAd(adRequest);

        toolbar = findViewById(R.id.toolbar_tofeelvocab);
        quizSize = findViewById(R.id.totalCountTxt);
        correctAnswerCount = findViewById(R.id.correctAnsCountTxt);
        wrongAnswerCount = findViewById(R.id.wrongAnsCountTxt);
        yourScore = findViewById(R.id.yourScoreMaintxt);
        maxScore = findViewById(R.id.maxquestionscore);
        goToHomeBtn = findViewById(R.id.submitbtn);
        setSupportActionBar(toolbar);
        // The action bar is non-null here only because setSupportActionBar was called on the line
        // before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle("Lexi Trainer" + " " + "- Quiz Score ");

        toolbar.setNavigationOnClickListener(new ScoreToMainPageListener(this));

        Intent intent = getIntent();
        int quizSizeExtra = 5;
        int questionScorers = 0;
        if (intent != null) {
            // Absent extras fall back to 5 and 0, the same values used when there is no intent at
            // all.
            quizSizeExtra = intent.getIntExtra("quizSize", 5);
            questionScorers = intent.getIntExtra("questionScorers", 0);
        }

        SharedPreferences scorePreferences = getSharedPreferences("AOP_PREFS", ScoreActivity.this .MODE_PRIVATE);
        String scorer = scorePreferences.getString("AOP_PREFS_String",null);



        Intent launchIntent = getIntent();
        correctcount = launchIntent.getIntExtra("correct",0);
        incorrectcount = launchIntent.getIntExtra("incorrect",0);
        // "attemp" defaults to 5 and feeds both totalcount and the "Out Of" label.
        int attempted = launchIntent.getIntExtra("attemp",5);


        totalcount = attempted;

        // A missing or zero wrong count is derived from the others; for example, 5 attempted with
        // 3 correct gives 2 wrong, while 5 correct gives 0 again.
        if(incorrectcount==0)
            incorrectcount = attempted-correctcount;

        SharedPreferences preferences = getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);


        Integer id= preferences.getInt("Id",0);
        // The default "" makes the JSONObject constructor throw JSONException, so a first run with
        // nothing stored leaves results null.
        String jsonString = preferences.getString("bnhbm","");
        try {
            JSONObject jsonMainObj;
            jsonMainObj = new JSONObject(jsonString);
            JSONArray jsonArray = jsonMainObj.getJSONArray("values");
            results=new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each entry keeps its fields under "nameValuePairs". If any of the four keys,
                    // including the stored spelling "AnserDescription", is missing, getString
                    // throws, the loop stops, and the items added so far are kept.
                    JSONObject jsonObj = jsonArray.getJSONObject(i).getJSONObject("nameValuePairs");
                    String question = jsonObj.getString("Question");
                    String answer = jsonObj.getString("Answer");
                    String userAnswer=jsonObj.getString("UserAnswer");
                    String answerDescription=jsonObj.getString("AnserDescription");

                    results.add(new QuizItem(question,answer,userAnswer,answerDescription));
                }
            }
        } catch (JSONException e) {
            // A parse failure is only printed, so the score labels below are still filled.
            e.printStackTrace();
        }


        yourScore.setText(Integer.toString(correctcount));
        yourScore.setTextSize(getResources().getDimension(R.dimen.q_total_correct_upto));
        maxScore.setText("Out Of  "+attempted);
        quizSize.setText(" "+Integer.toString(attempted));
        goToHomeBtn.setOnClickListener(new ScoreToPlayQuizListener(this));
        correctAnswerCount.setText("  "+correctcount);
        wrongAnswerCount.setText(" "+incorrectcount);

    }

}
