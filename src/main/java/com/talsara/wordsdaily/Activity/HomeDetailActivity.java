/*
 * Detail screen for one word. It shows the word, its definition, part of speech, synonyms,
 * opposites and example sentences, all taken from the launching intent's extras, with two banner
 * ads and, when asked for, a full-screen ad. The fields that carry HTML are rendered with
 * HtmlCompat, each inside its own try block, so one bad field does not stop the rest of setup.
 * Separate listener objects handle sharing, opening the word's url and speaking; each is given
 * this activity. Speech uses a TextToSpeech engine created in onCreate and shut down in onDestroy.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.ActivityAdCallback;
import app.listeners.HomeCloseListener;
import app.listeners.HomeSpeakListener;
import app.listeners.NoOpCallback;
import app.listeners.OpenLinkClick;
import app.listeners.ShareWordClick;
import app.listeners.TtsInitListener;

import androidx.core.text.HtmlCompat;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The click handler is empty; each button set up in onCreate gets its own listener object instead.
 */
public class HomeDetailActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The fields are public so that the listener classes given this activity can read values such
     * as word, url and textToSpeech.
     */
    public String url;
    public AdView topAdView;
    public AdView bottomAdView;
    public String opposite;
    public Toolbar toolbar;
    public String definition;
    public String partOfSpeech;
    public String synonyms;
    public String sentences;
    public Button urlButton;
    public String word;
    public TextView wordView;
    public TextView partOfSpeechView;
    public TextView synonymsView;
    public TextView oppositeView;
    public TextView sentencesView;
    public TextView definitionView;
    public TextToSpeech textToSpeech;
    public TextView relatedWordsLabel;

    public HomeDetailActivity() {
        new ArrayList<>();
        this.word = null;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_detail);
        MobileAds.initialize(this, new NoOpCallback());
        topAdView = new AdView(this);
        bottomAdView = new AdView(this);

        topAdView = (AdView) findViewById(R.id.adView);
        bottomAdView = (AdView) findViewById(R.id.adView1);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        topAdView.loadAd(adRequest);
        bottomAdView.loadAd(adRequest);

        // Only "1" loads the interstitial. The extra is read without a null check, so callers are
        // expected to always set it.
        if (getIntent().getStringExtra("isAd").equals("1")) {
            InterstitialAd.load(this, getString(R.string.Ad_Unit_ID_Full), adRequest, new ActivityAdCallback(this, 8));
        }
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setTitle("Word Details ");
        this.toolbar.setNavigationOnClickListener(new HomeCloseListener(this));
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new ShareWordClick(this));
        // Keys must match the sender exactly, including the spellings "Partofspeech" and
        // "Synonims". Any missing key leaves its field null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getInt("index");
            this.word = bundle.getString("Word");
            this.definition = bundle.getString("Definition");
            this.partOfSpeech = bundle.getString("Partofspeech");
            this.opposite = bundle.getString("Opposite");
            this.synonyms = bundle.getString("Synonims");
            this.sentences = bundle.getString("Sentences");
            bundle.getString("PartOfSpeech");
            this.url = bundle.getString("url");
        }
        getIntent().getStringExtra("KEY");
        getIntent().getIntExtra("index", 0);
        this.wordView = (TextView) findViewById(R.id.word_text);
        this.partOfSpeechView = (TextView) findViewById(R.id.pofspeech_text);
        this.synonymsView = (TextView) findViewById(R.id.synonims_text);
        this.oppositeView = (TextView) findViewById(R.id.opposite_text);
        this.sentencesView = (TextView) findViewById(R.id.sentences_text);
        this.definitionView = (TextView) findViewById(R.id.definition_text);
        Button btnSpeak = (Button) findViewById(R.id.btnSpeak);
        this.relatedWordsLabel = (TextView) findViewById(R.id.related_words_heading);
        Button btnUrl = (Button) findViewById(R.id.url);
        this.urlButton = btnUrl;
        this.wordView.setText(this.word);
        // The word is concatenated as it stands, so for "abate" the label reads "Words Related To
        // abate : ".
        this.relatedWordsLabel.setText("Words Related To " + this.word + " : ");
        try {
            String definitionText = this.definition;
            if (definitionText != null) {
                // Legacy mode separates block elements such as paragraphs with blank lines.
                this.definitionView.setText(HtmlCompat.fromHtml(definitionText, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                this.definitionView.setText(Html.fromHtml(definitionText, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Part of speech is set as plain text and is not parsed as HTML.
        this.partOfSpeechView.setText(this.partOfSpeech);
        try {
            String synonymsText = this.synonyms;
            if (synonymsText != null) {
                this.synonymsView.setText(HtmlCompat.fromHtml(synonymsText, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                this.synonymsView.setText(Html.fromHtml(synonymsText, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String oppositeText = this.opposite;
            if (oppositeText != null) {
                this.oppositeView.setText(HtmlCompat.fromHtml(oppositeText, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                this.oppositeView.setText(Html.fromHtml(oppositeText, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            String sentencesText = this.sentences;
            if (sentencesText != null) {
                this.sentencesView.setText(HtmlCompat.fromHtml(sentencesText, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                this.sentencesView.setText(Html.fromHtml(sentencesText, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.urlButton.setOnClickListener(new OpenLinkClick(this));
        // Initialisation finishes asynchronously and is reported to TtsInitListener. Using the
        // application context keeps the engine from holding a reference to this activity.
        this.textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener(this, 0));
        btnSpeak.setOnClickListener(new HomeSpeakListener(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // stop halts any utterance in progress and shutdown releases the engine. The null check
        // covers an activity destroyed before onCreate created the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            this.textToSpeech.shutdown();
        }
    }
}
