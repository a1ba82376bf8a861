/*
 * Shows one idiom with its meaning and an example, read from the "MySharedPref" preferences rather
 * than from intent extras. The screen also has a banner ad, a full-screen ad requested on every
 * visit, and a speak button. A visit count is read into visitCount from this activity's own
 * preferences, and the editor for those preferences is passed to AdLoadCallback. The TextToSpeech
 * engine created in onCreate serves IdiomSpeakClick, which is given the idiom text, and is
 * released in onDestroy.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.AdLoadCallback;
import app.listeners.IdiomDetailCloseListener;
import listeners.IdiomSpeakClick;
import app.listeners.NoOpCallback;
import app.listeners.TtsInitListener;

import androidx.core.text.HtmlCompat;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;



public class IdiomDetail extends AppCompatActivity {
    public TextToSpeech textToSpeech;
    public TextView idiomDetailView;
    public AdView adView;
    public TextView idiomView;
    public TextView exampleView;
    public Toolbar toolbar;
    public InterstitialAd interstitialAd;
    /**
     * Read from the key "counter" with a default of 1, so a first visit counts as 1.
     */
    public int visitCount;

    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_idiom_detail);
        MobileAds.initialize(this, new NoOpCallback());
        this.adView = new AdView(this);
        this.adView = (AdView) findViewById(R.id.adView);

        AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.appbar);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();

        this.adView.loadAd(adRequest);
        SharedPreferences idiomDetailPrefs = getSharedPreferences("prefidiomdetail", 0);
        // getPreferences returns a file private to this activity class, separate from the named
        // preference files read elsewhere in onCreate.
        SharedPreferences preferences = getPreferences(0);
        SharedPreferences.Editor editor = preferences.edit();
        this.visitCount = preferences.getInt("counter", 1);

        // Unlike the other detail screens, this request is not gated by an intent extra; it is
        // made every time the screen is created.
        InterstitialAd.load(this, getString(R.string.Ad_Unit_ID_Full), adRequest, new AdLoadCallback(this, editor, 9));
        SharedPreferences mySharedPrefs = getSharedPreferences("MySharedPref", 0);
        // A missing key gives an empty string, so the view shows nothing rather than failing.
        String idiom = mySharedPrefs.getString("Idiom", "");
        String idiomDetails = mySharedPrefs.getString("Idiom_details", "");
        String example = mySharedPrefs.getString("example", "");
        this.toolbar = (Toolbar) findViewById(R.id.anim_toolbar);
        setSupportActionBar(this.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setTitle(" ");
        this.toolbar.setNavigationOnClickListener(new IdiomDetailCloseListener(this));
        this.idiomView = (TextView) findViewById(R.id.idiom);
        this.idiomDetailView = (TextView) findViewById(R.id.idiom_details);
        this.exampleView = (TextView) findViewById(R.id.example);
        this.idiomView.setText(idiom);
        try {
            // Both the meaning and the example are parsed as HTML in legacy mode, each in its own
            // try block; the idiom itself is set above as plain text.
            if (example != null) {
                this.idiomDetailView.setText(HtmlCompat.fromHtml(idiomDetails, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                this.idiomDetailView.setText(Html.fromHtml(idiomDetails, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (example != null) {
                this.exampleView.setText(HtmlCompat.fromHtml(example, HtmlCompat.FROM_HTML_MODE_LEGACY));
            } else {
                this.exampleView.setText(Html.fromHtml(example, 0));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Button btnSpeak = (Button) findViewById(R.id.btnSpeak);
        this.textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener(this, 2));
        // The idiom text is captured when the listener is built, so what is spoken stays fixed for
        // this screen.
        btnSpeak.setOnClickListener(new IdiomSpeakClick(this, idiom));
    }

    @Override
    public final void onDestroy() {
        // The speech engine is stopped and released with the screen.
        if (this.textToSpeech != null) {
            this.textToSpeech.stop();
            this.textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
