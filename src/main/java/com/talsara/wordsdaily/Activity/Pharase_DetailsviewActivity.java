/*
 * Shows one phrase entry. onCreate loads a banner, reads the title, details and example strings
 * from the launching Intent, and may load an interstitial. It renders the details and example as
 * HTML in their text views, then creates a TextToSpeech engine with TtsInitListener and gives the
 * speak button a PhraseSpeakListener. onDestroy stops and shuts down that engine.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.TtsInitListener;
import app.listeners.EmptyCallbackListener;
import app.listeners.ActivityAdCallback;
import app.listeners.PhraseSpeakListener;
import app.listeners.PhraseCloseListener;

import androidx.core.text.HtmlCompat;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Pharase_DetailsviewActivity extends AppCompatActivity {
    /**
     * Filled from the Intent extras Idiom, idiomdetails and example; each stays null when the
     * extras bundle is absent or lacks that key.
     */
    public String idiom, idiomDetails, example;
    public TextView idiomTitle, detailsText, exampleText;
    public TextToSpeech textToSpeech;
    public AdView adView;
    public Toolbar toolbar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_idiom_detailview);
        MobileAds.initialize(this, new EmptyCallbackListener());
        //get ad view
        adView = new AdView(this);
        adView = (AdView) findViewById(R.id.adView);

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest adRequest = adBuilder.build();
        adView.loadAd(adRequest);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            idiom = bundle.getString("Idiom");
            idiomDetails = bundle.getString("idiomdetails");
            example = bundle.getString("example");

        }
        String isAd = getIntent().getStringExtra("isAd");
        // The interstitial loads only when the isAd extra equals the string "1"; any other value
        // skips it.
        if (isAd.equals("1")) {
            InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new ActivityAdCallback(this, 13));
        }
        toolbar = findViewById(R.id.anim_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar title is blank; the phrase itself appears in idiomTitle below.
        toolbar.setTitle(" ");
        toolbar.setNavigationOnClickListener(new PhraseCloseListener(this));

        AppBarLayout appbar = (AppBarLayout) findViewById(R.id.appbar);
        idiomTitle = (TextView) findViewById(R.id.idiomTitle);
        detailsText = (TextView) findViewById(R.id.detailsText);
        exampleText = (TextView) findViewById(R.id.exampletext);
        idiomTitle.setText(idiom);

        // Each HTML block has its own try, so a failure rendering the details still lets the
        // example render, and the reverse; exceptions are only printed.
        try {
            if (example != null) {
                // Legacy mode separates block-level elements such as paragraphs with two newlines.
                Spanned detailsHtml = HtmlCompat.fromHtml(idiomDetails, HtmlCompat.FROM_HTML_MODE_LEGACY);
                detailsText.setText(detailsHtml);
            } else {
                // Flag 0 has the same value as FROM_HTML_MODE_LEGACY, so this branch renders with
                // the same spacing rules as the one above.
                detailsText.setText(Html.fromHtml(idiomDetails, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (example != null) {
                Spanned exampleHtml = HtmlCompat.fromHtml(example, HtmlCompat.FROM_HTML_MODE_LEGACY);
                exampleText.setText(exampleHtml);
            } else {
                exampleText.setText(Html.fromHtml(example, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        android.widget.Button speakBtn = (android.widget.Button) findViewById(R.id.speakBtn);

        // The engine is built on the application context. TtsInitListener receives the
        // initialization status, along with this activity and the code 4.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener(this, 4));

        speakBtn.setOnClickListener(new PhraseSpeakListener(this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stop() halts any current speech, then shutdown() releases the engine. textToSpeech is null only if
        // onCreate stopped before creating it.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

}
