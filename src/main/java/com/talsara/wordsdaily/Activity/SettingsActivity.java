/*
 * Lets the user turn vibration and sound on or off; both choices are kept as booleans in the
 * "shared" preferences file. onCreate reads both, with true as the default, into static fields and
 * sets the switches to match. It then hands one shared editor to a CheckedChangeListener per
 * switch and to the save button's SettingsResetListener. Back press returns to MenuActivity.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.CheckedChangeListener;
import app.listeners.EmptyCallbackListener;
import app.listeners.SettingsResetListener;
import app.listeners.SettingsToMenuListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Static, so code outside this activity can read the last loaded values; they only change when
     * onCreate runs here or when another class assigns them.
     */
    public static boolean soundEnabled, vibrationEnabled;
    public Switch vibrationSwitch, soundSwitch;
    public Toolbar toolbar;
    public Button saveButton;
    public AdView adView;

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // CLEAR_TOP reuses a running MenuActivity in this task and closes this screen above it.
        intent.setClass(SettingsActivity.this, MenuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        startActivity(intent);
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        MobileAds.initialize(this, new EmptyCallbackListener());
        adView = new AdView(this);
        // The layout's banner replaces the AdView created on the previous line.
        adView = (AdView) findViewById(R.id.top_adView);
        saveButton = (Button) findViewById(R.id.saveButton);
        vibrationSwitch = (Switch) findViewById(R.id.vibrationSwitch);
        soundSwitch = (Switch) findViewById(R.id.soundSwitch);
        toolbar = (Toolbar) findViewById(R.id.toolbar_tofeelvocab);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new SettingsToMenuListener(this));
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);
        adView.setBackgroundColor(Color.parseColor("#EEEEEE"));
        SharedPreferences sharedPreferences = SettingsActivity.this.getSharedPreferences("shared", MODE_PRIVATE); //fetch user settings for sound and vibration
        // A single editor is shared by all three listeners, so their edits collect in one batch;
        // nothing in this method commits or applies it.
        @SuppressLint("CommitPrefEdits") SharedPreferences.Editor editor = sharedPreferences.edit();
        vibrationEnabled = sharedPreferences.getBoolean("vibration", true);
        soundEnabled = sharedPreferences.getBoolean("sound", true);
        vibrationSwitch.setChecked(vibrationEnabled);
        soundSwitch.setChecked(soundEnabled);
        // The second argument tells the listener which setting it owns: 0 for vibration and 1 for
        // sound.
        vibrationSwitch.setOnCheckedChangeListener(new CheckedChangeListener(editor,0));
        soundSwitch.setOnCheckedChangeListener(new CheckedChangeListener(editor,1));
        saveButton.setOnClickListener(new SettingsResetListener(this,editor));
    }
}
