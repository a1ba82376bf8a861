/*
 * Lets the user pick one of three levels. It shows a banner ad and reads the current mode from the
 * "mode" extra, defaulting to "0". It makes the matching button focusable and gives each button a
 * click listener that receives this activity and one shared Intent aimed at MenuActivity.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.LevelBackToMenuClickListener;
import app.listeners.LevelModeOneClickListener;
import app.listeners.LevelModeTwoClickListener;
import app.listeners.LevelStartClickListener;
import app.listeners.NoOpCallback;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


public class LevelActivity extends AppCompatActivity {

    public Button beginnerButton, intermediateButton, advancedButton;

    public AdView adView;
    public String mode;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.level_fragment);

        MobileAds.initialize(this, new NoOpCallback());

        this.adView = new AdView(this);
        this.beginnerButton = findViewById(R.id.btnBeginner);
        this.intermediateButton = findViewById(R.id.btnIntermediate);
        this.advancedButton = findViewById(R.id.btnAdvanced);
        this.toolbar = findViewById(R.id.toolbar);
        // The layout's banner replaces the AdView created earlier and is the one loaded.
        this.adView = findViewById(R.id.adViewBannerTop);

        this.setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new LevelBackToMenuClickListener(this));

        final AdRequest.Builder adBuilder = new AdRequest.Builder();
        final AdRequest adRequest = adBuilder.build();
        this.adView.loadAd(adRequest);

        // One Intent object is shared by all three listeners, so any extras one listener adds stay
        // on it for later clicks.
        final Intent intent = new Intent(this, MenuActivity.class);

        if (getIntent().hasExtra("mode")) {
            this.mode = getIntent().getStringExtra("mode");
        } else {
            // Without a "mode" extra the beginner level counts as selected.
            this.mode = "0";
        }

        // Focus the button of the currently selected mode
        if (mode.equals("0")) {
            this.beginnerButton.setFocusableInTouchMode(true);
            this.beginnerButton.setFocusable(true);
        } else if (mode.equals("1")) {
            this.intermediateButton.setFocusableInTouchMode(true);
            this.intermediateButton.setFocusable(true);
        } else {
            // Any mode other than "0" or "1" focuses the advanced button.
            this.advancedButton.setFocusableInTouchMode(true);
            this.advancedButton.setFocusable(true);
        }

        // Each button gets its own listener class, all holding this activity and the shared
        // intent.
        beginnerButton.setOnClickListener(new LevelStartClickListener(this, intent));
        intermediateButton.setOnClickListener(new LevelModeOneClickListener(this, intent));
        advancedButton.setOnClickListener(new LevelModeTwoClickListener(this, intent));
    }
}
