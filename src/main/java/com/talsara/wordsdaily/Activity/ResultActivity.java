/*
 * Shows the result of a finished quiz. It rebuilds the answered questions from a JSON string
 * stored in the "MyPref" preferences and lists them through ResultListAdapter. It also shows the
 * session score held in the static QuizActivity.sessionCount next to the number of parsed
 * questions. The score is reset to zero once it is displayed. Pressing the system back button
 * opens MainPageActivity and closes this screen.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ResultToMainPageListener;
import app.listeners.EmptyCallbackListener;

import app.ui.ResultListAdapter;

import model.QuizItem;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.talsara.wordsdaily.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultActivity extends AppCompatActivity {
    public AdView adView;
    public AdView adView1;
    public Toolbar toolbar;
    /**
     * Replaced with a new list when parsing starts; if the stored JSON cannot be opened at all,
     * this initial empty list is what the adapter gets.
     */
    public ArrayList list = new ArrayList();
    public ListView result;
    /**
     * Set first from the "quizSize" extra, with a default of 10, and then overwritten with the
     * size of the parsed list.
     */
    public int totalquestion;
    public TextView scored;
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        intent.setClass(ResultActivity.this, MainPageActivity.class);
        // CLEAR_TOP removes any activities stacked above an existing MainPageActivity in the task
        // before it is brought to the front.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        ResultActivity.this.startActivity(intent);

        ResultActivity.this.finish();
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        MobileAds.initialize(this, new EmptyCallbackListener());
        this.adView = new AdView(this);
        this.adView1 = new AdView(this);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView1 = (AdView) findViewById(R.id.adView1);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        this.adView.loadAd(adRequest);
        this.adView1.loadAd(adRequest);
        this.adView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        result = findViewById(R.id.list);
        toolbar=findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setTitle("Vocab Trainer - Quiz Result ");
        this.toolbar.setNavigationOnClickListener(new ResultToMainPageListener(this));
        Intent intent = getIntent();
        if (intent != null) {
            totalquestion= intent.getIntExtra("quizSize",10);
            intent.getIntExtra("questionScorers",0);

        }
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("MyPref", 0);
        sharedPreferences.getInt("Id", 0);
        // Expected shape:
        // {"values":[{"nameValuePairs":{"Question","Answer","UserAnswer","AnserDescription"}},
        // ...]}. A missing key throws JSONException and stops the loop, so if the third entry is
        // bad the list keeps the first two; with nothing saved the list stays empty.
        String json = sharedPreferences.getString("bnhbm", "");
        try {
            // An empty saved string makes the JSONObject constructor throw here, before list is
            // replaced.
            JSONArray jArray = new JSONObject(json).getJSONArray("values");
            list = new ArrayList<>();
            if (jArray != null) {
                for (int i = 0; i < jArray.length(); i++) {
                    // A missing "nameValuePairs" object or any missing field throws and ends the
                    // loop, keeping the items already added.
                    JSONObject entry = jArray.getJSONObject(i).getJSONObject("nameValuePairs");
                    String question = entry.getString("Question");
                    String answer = entry.getString("Answer");
                    String userAnswer=entry.getString("UserAnswer");
                    String answerDescription=entry.getString("AnserDescription");
                    list.add(new QuizItem(question, answer,userAnswer,answerDescription));
                }
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        ResultListAdapter resultAdapter = new ResultListAdapter();
        resultAdapter.activity = this;
        resultAdapter.items = list;
        result.setAdapter(resultAdapter);
        // The count shown comes from the parsed items, not from the intent; for example, three
        // parsed entries show 3 even when quizSize was 10.
        totalquestion= list.size();


        scored = findViewById(R.id.ssc);
        // sessionCount is a static field shared with QuizActivity, so it holds whatever that class
        // counted during the last quiz.
        scored.setText(Integer.toString(QuizActivity.sessionCount));
        scored.setTextSize(getResources().getDimension(R.dimen.profile_page_medium_tex));

        ((TextView) findViewById(R.id.sc)).setText(Integer.toString(totalquestion));
        // The counter is reset only after it has been shown, so the next quiz starts from zero.
        QuizActivity.sessionCount = 0;

    }
}
