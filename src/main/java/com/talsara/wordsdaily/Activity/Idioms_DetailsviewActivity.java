/*
 * Shows one idiom's name, meaning and example, taken from the launching intent's extras. It also
 * shows a banner ad, an interstitial when isAd is "1", and a speak button. The meaning and example
 * are parsed as HTML before display. A TextToSpeech engine is created in onCreate with
 * TtsInitListener as its init callback, the speak button's listener receives this activity, and
 * onDestroy stops and shuts the engine down.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.ActivityAdCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.DetailsviewFinishClickListener;
import app.listeners.NoOpCallback;
import app.listeners.SpeakClickListener;
import app.listeners.TtsInitListener;

import androidx.core.text.HtmlCompat;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;


public class Idioms_DetailsviewActivity extends AppCompatActivity {
    public TextView idiomNameView;

    public TextView idiomDetailsView;

    public TextView exampleView;
    public String exampleText;

    public String idiomName;
    public String idiomDetails;

    public Toolbar toolbar;

    public AdView adView;

    public TextToSpeech textToSpeech;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.idioms_details);

        MobileAds.initialize(this, new NoOpCallback());

        this.adView = new AdView(this);
        // The layout's banner replaces the AdView created just above and is the one loaded.
        this.adView = findViewById(R.id.adViewBannerTop);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        final AdRequest adRequest = adRequestBuilder.build();
        this.adView.loadAd(adRequest);

        // With no extras all three strings stay null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            idiomName = extras.getString("Idiom");
            idiomDetails = extras.getString("idiomdetails");
            exampleText = extras.getString("example");
        }

        // The interstitial is requested only when the isAd extra equals "1".
        if (getIntent().getStringExtra("isAd").equals("1")) {
            InterstitialAd.load(this, this.getString(R.string.ad_id), adRequest, new ActivityAdCallback(this, 11));
        }
        this.toolbar = findViewById(R.id.anim_toolbar);
        this.setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        this.setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(" ");

        toolbar.setNavigationOnClickListener(new DetailsviewFinishClickListener(this));
        AppBarLayout appbar = findViewById(R.id.appBar);


        idiomNameView = findViewById(R.id.textview_word);
        idiomDetailsView = findViewById(R.id.textview_meaning);
        exampleView = findViewById(R.id.textview_example);

        // Set as plain text; a null name leaves the view empty.
        idiomNameView.setText(this.idiomName);

        try {
            // The condition tests exampleText: with an example the meaning is parsed by HtmlCompat
            // in legacy mode, otherwise by Html.fromHtml with flags 0, which is the same legacy
            // mode.
            if (exampleText != null) {

                idiomDetailsView.setText(HtmlCompat.fromHtml(idiomDetails, HtmlCompat.FROM_HTML_MODE_LEGACY));

            } else {
                idiomDetailsView.setText(Html.fromHtml(this.idiomDetails, 0));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (exampleText != null) {
                exampleView.setText(HtmlCompat.fromHtml(exampleText, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                exampleView.setText(Html.fromHtml(exampleText, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        Button speakButton = findViewById(R.id.speak);

        // Built on the application context; TtsInitListener receives this activity and the
        // engine's init status.
        textToSpeech = new TextToSpeech(this.getApplicationContext(), new TtsInitListener(this, 3));
        speakButton.setOnClickListener(new SpeakClickListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stop ends any current speech before shutdown releases the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }
}
