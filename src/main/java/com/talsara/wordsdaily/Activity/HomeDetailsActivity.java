package com.talsara.wordsdaily.Activity;

import listeners.AdConfig;
import listeners.DetailsShareClick;
import app.listeners.DetailsSpeakListener;
import app.listeners.HomeShareListener;
import app.listeners.NoOpCallback;
import app.listeners.TtsInitListener;

import M.c_2;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsara.wordsdaily.R;

import h.g_2;

import j1.e;

/**
 * Word detail screen that a notification can open. Its back behaviour depends on how it was
 * launched.
 */
public class HomeDetailsActivity extends g_2 {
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
    public String word = null;
    public TextView wordView;
    public TextView partOfSpeechView;
    public TextView synonymsView;
    public TextView oppositeView;
    public TextView sentencesView;
    public TextView definitionView;
    public TextToSpeech textToSpeech;
    public TextView relatedWordsLabel;

    @Override
    public final void onBackPressed() {
        // Requires non-null extras here, even though onCreate tolerates their absence. A
        // notification launch goes to dictonaryActivity and returns before super, so exactly one
        // navigation happens.
        if (getIntent().getExtras().containsKey("isNotificationClick") && getIntent().getExtras().getBoolean("isNotificationClick")) {
            Intent intent = new Intent();
            intent.setClass(this, dictonaryActivity.class);
            intent.setFlags(335544320);
            startActivity(intent);
            finish();
            return;
        }
        // Any other launch gets the default back behaviour.
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_details);
        MobileAds.a(this, new NoOpCallback());
        this.topAdView = new AdView(this);
        this.bottomAdView = new AdView(this);

        this.topAdView = (AdView) findViewById(R.id.adView);
        this.bottomAdView = (AdView) findViewById(R.id.adView1);
        AdConfig adConfig = new AdConfig(25);
        e build = new e(adConfig);
        // Both banners load from the same request object.
        this.bottomAdView.b(build);
        this.topAdView.b(build);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        D(this.toolbar);
        A1_2 actionBar = t();
        actionBar.F();
        actionBar.F();
        actionBar.D(true);
        actionBar.E();
        actionBar.G();
        this.toolbar.setTitle("Word Details ");
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new HomeShareListener(this));
        // Extra keys must match the sender exactly, including "Partofspeech" and "Synonims". A
        // missing key leaves its field null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bundle.getInt("index");
            this.word = bundle.getString("Word");
            this.definition = bundle.getString("Definition");
            this.partOfSpeech = bundle.getString("Partofspeech");
            this.opposite = bundle.getString("Opposite");
            this.synonyms = bundle.getString("Synonims");
            this.sentences = bundle.getString("Sentences");
            this.url = bundle.getString("url");
        }
        getIntent().getStringExtra("KEY");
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
        // When "Word" was absent, the label reads "Words Related To null : ".
        this.relatedWordsLabel.setText("Words Related To " + this.word + " : ");
        // Each field has its own try block, so a failure in one still fills the others and lets
        // onCreate finish.
        try {
            String str2 = this.definition;
            if (str2 != null) {
                this.definitionView.setText(c_2.a(str2, 0));
            } else {
                this.definitionView.setText(Html.fromHtml(str2, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.partOfSpeechView.setText(this.partOfSpeech);
        try {
            String str3 = this.synonyms;
            if (str3 != null) {
                this.synonymsView.setText(c_2.a(str3, 0));
            } else {
                this.synonymsView.setText(Html.fromHtml(str3, 0));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        try {
            String str4 = this.opposite;
            if (str4 != null) {
                this.oppositeView.setText(c_2.a(str4, 0));
            } else {
                this.oppositeView.setText(Html.fromHtml(str4, 0));
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        try {
            String str5 = this.sentences;
            if (str5 != null) {
                this.sentencesView.setText(c_2.a(str5, 0));
            } else {
                this.sentencesView.setText(Html.fromHtml(str5, 0));
            }
        } catch (Exception e4) {
            e4.printStackTrace();
        }
        // The engine uses the application context and is released only in onDestroy.
        this.textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener(this, 1));
        btnSpeak.setOnClickListener(new DetailsSpeakListener(this));
        this.urlButton.setOnClickListener(new DetailsShareClick(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TextToSpeech speech = this.textToSpeech;
        // stop() halts any speech in progress before shutdown() releases the engine.
        if (speech != null) {
            speech.stop();
            this.textToSpeech.shutdown();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // This item is routed through onBackPressed, so the notification-launch rule applies to it
        // as well. The call still falls through to super afterwards.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
