/*
 * Shows the level-start menu: a toolbar, one banner ad and three buttons. The start button's
 * LaunchWithModeClick also receives a prepared Intent for LevelActivity, while the other two
 * listeners get only this activity. Back returns to MainPageActivity instead of to whatever screen
 * lies below this one.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.StartGameClick;
import app.listeners.LaunchWithModeClick;
import com.google.android.gms.ads.AdRequest;
import app.listeners.NoOpCallback;
import app.listeners.OpenSettingsClick;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


public class MenuActivity extends AppCompatActivity {
    public Button levelsButton, startButton, exitButton;
    public AdView bannerAdView;
    public String selectedKey;
    public final String initialCount = "0";

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        intent.setClass(MenuActivity.this, MainPageActivity.class);
        // CLEAR_TOP finishes any activities above an existing MainPageActivity in the task instead
        // of starting a second copy on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_level_start);

        MobileAds.initialize(this, new NoOpCallback());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        bannerAdView = new AdView(this);
        levelsButton = (Button) findViewById(R.id.levelsButton);
        exitButton = (Button) findViewById(R.id.exitButton);
        startButton = (Button) findViewById(R.id.startButton);


        bannerAdView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        bannerAdView.loadAd(adRequest);

        // Built once in onCreate and handed to LaunchWithModeClick, so every start click works
        // with this same Intent object.
        Intent levelIntent = new Intent(this, LevelActivity.class);

        levelsButton.setOnClickListener(new StartGameClick(this));
        startButton.setOnClickListener(new LaunchWithModeClick(this, levelIntent));
        exitButton.setOnClickListener(new OpenSettingsClick(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated leaves the options menu empty.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

}
