/*
 * Shows a summary of answers. The "totalAnswers" intent extra is displayed against a fixed total
 * of 10 and turned into a letter grade from A+ down to F in steps of ten percent. The toolbar
 * navigation and the two buttons get listeners constructed with this activity, and the back button
 * returns to MenuActivity.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.OpenMenuClickListener;
import app.listeners.PreStatsLevelListener;
import app.listeners.PreStatsMenuListener;

import network.RequestQueueSingleton;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


import app.listeners.EmptyCallbackListener;

public class PreStatsActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public Button menuButton, levelsButton;
    public AdView adView;
    public TextView totalText, gradeText, answeredText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prestats);
        MobileAds.initialize(this, new EmptyCallbackListener());
        this.adView = new AdView(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        this.totalText = findViewById(R.id.txt_total);
        this.menuButton = findViewById(R.id.menuButton);
        this.levelsButton = findViewById(R.id.levelButton);
        TextView extraText=findViewById(R.id.text_prestats_extra);


        this.adView = findViewById(R.id.adView);
        this.gradeText = findViewById(R.id.txt_grade);
        this.answeredText = findViewById(R.id.txt_answered);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.adView.loadAd(adRequest);
        // equals is called on "mode" below, so the launching intent must include it. A missing
        // "totalAnswers" reads as 0, which gives grade F.
        final String mode = getIntent().getStringExtra("mode");
        int totalAnswers = getIntent().getIntExtra("totalAnswers", 0);

        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setNavigationOnClickListener(new OpenMenuClickListener(this));


        if (mode.equals("0")) {
        } else if (mode.equals("1")) {
        }

        // The answered count and the fixed total of 10 are each shown with a leading space.
        this.answeredText.setText(" " + totalAnswers);
        this.totalText.setText(" 10");
        // The product is computed in integer arithmetic before the float conversion. Example: 7
        // answers give 7 * 100 / 10 = 70, which maps to B+. Because the total is 10, percent is
        // always a multiple of ten, and counts above 10 still land in A+.
        float percent = totalAnswers * 100 / 10;
        if (percent >= 90.0f) {
            this.gradeText.setText("A+");
        } else if (percent >= 80.0f) {
            this.gradeText.setText("A");
        } else if (percent >= 70.0f) {
            this.gradeText.setText("B+");
        } else if (percent >= 60.0f) {
            this.gradeText.setText("B");
        } else if (percent >= 50.0f) {
            this.gradeText.setText("C+");
        } else if (percent >= 40.0f) {
            this.gradeText.setText("C");
        } else if (percent >= 30.0f) {
            this.gradeText.setText("D+");
        } else if (percent >= 20.0f) {
            this.gradeText.setText("D");
        } else {
            this.gradeText.setText("F");
        }
        this.menuButton.setOnClickListener(new PreStatsMenuListener(this));
        this.levelsButton.setOnClickListener(new PreStatsLevelListener(this));
        RequestQueueSingleton.getInstance(this);

    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        intent.setClass(this, MenuActivity.class);
        // CLEAR_TOP closes any activities stacked above an existing MenuActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        startActivity(intent);
        // This activity finishes here, and super.onBackPressed then runs the default back handling
        // as well.
        finish();
        super.onBackPressed();
    }
}
