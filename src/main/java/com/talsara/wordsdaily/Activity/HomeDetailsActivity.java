/*
 * A second word-detail screen with the same fields as HomeDetailActivity, filled from the intent
 * extras, but without an interstitial and with back handling that knows about notifications. The
 * toolbar's home item and the system back button both end in onBackPressed. That method moves to
 * dictonaryActivity when the screen was opened from a notification, and otherwise goes back
 * normally. The share, speak and link buttons get listener objects, each given this activity, and
 * the TextToSpeech engine created in onCreate is shut down in onDestroy.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import listeners.DetailsOpenLinkClick;
import app.listeners.DetailsSpeakListener;
import app.listeners.HomeShareListener;
import app.listeners.NoOpCallback;
import app.listeners.TtsInitListener;

import androidx.core.text.HtmlCompat;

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
import androidx.appcompat.app.ActionBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


public class HomeDetailsActivity extends AppCompatActivity {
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
        // getExtras is dereferenced directly, so this screen expects to be launched with extras.
        // The key must be present and its value true; otherwise the default back handling runs.
        if (getIntent().getExtras().containsKey("isNotificationClick") && getIntent().getExtras().getBoolean("isNotificationClick")) {
            Intent intent = new Intent();
            intent.setClass(this, dictonaryActivity.class);
            // A launch from a notification may have no screen beneath it, so NEW_TASK with
            // CLEAR_TOP gives it a dictionary screen to land on instead of leaving the app.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            // Returning here skips super.onBackPressed, so the back press is not applied a second
            // time after finish.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_details);
        MobileAds.initialize(this, new NoOpCallback());
        this.topAdView = new AdView(this);
        this.bottomAdView = new AdView(this);

        this.topAdView = (AdView) findViewById(R.id.adView);
        this.bottomAdView = (AdView) findViewById(R.id.adView1);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        this.bottomAdView.loadAd(adRequest);
        this.topAdView.loadAd(adRequest);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // Home-as-up shows the arrow, and its press is delivered to onOptionsItemSelected below.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        this.toolbar.setTitle("Word Details ");
        ((FloatingActionButton) findViewById(R.id.fab)).setOnClickListener(new HomeShareListener(this));
        // Same keys and spellings as HomeDetailActivity; any missing key leaves its field null.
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
        // The word is concatenated as it stands, so for "abate" the label reads "Words Related To
        // abate : ".
        this.relatedWordsLabel.setText("Words Related To " + this.word + " : ");
        try {
            String definitionText = this.definition;
            if (definitionText != null) {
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
        // Using the application context keeps the engine from holding a reference to this
        // activity, and TtsInitListener is told when initialisation finishes.
        this.textToSpeech = new TextToSpeech(getApplicationContext(), new TtsInitListener(this, 1));
        btnSpeak.setOnClickListener(new DetailsSpeakListener(this));
        this.urlButton.setOnClickListener(new DetailsOpenLinkClick(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (textToSpeech != null) {
            textToSpeech.stop();
            this.textToSpeech.shutdown();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The item with this id runs the same back logic. The call then still falls through to
        // super, and super's boolean is what gets returned.
        if (item.getItemId() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
