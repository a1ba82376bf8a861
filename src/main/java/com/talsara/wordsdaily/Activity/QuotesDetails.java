/*
 * Shows one quote and its author taken from the launch intent's extras, with two banner ads and,
 * when the "isAd" extra is "1", an interstitial ad. The favorite icon, the share view and the copy
 * view each get a listener that holds this activity, so those listeners can read the public Quote
 * and Quote_by fields that onCreate sets.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.QuoteFavoriteClickListener;
import app.listeners.QuotesDetailsShareListener;
import app.listeners.QuotesDetailsCopyListener;
import app.listeners.QuotesDetailsBackListener;
import app.listeners.EmptyCallbackListener;
import app.listeners.ActivityAdCallback;

import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.talsara.wordsdaily.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class QuotesDetails extends AppCompatActivity {
    public AdView adView;
    public AdView adView1;
    public TextView clip;
    public ImageView favoriteIcon;
    /**
     * Null when the intent has no extras or no "Quote" key; string concatenation then shows it as
     * the text null.
     */
    public String Quote;
    public String Quote_by;
    public TextView quotes;
    public TextView quotesby;
    public TextView share;
    public Toolbar toolbar;
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_quotesdetail);
        MobileAds.initialize(this, new EmptyCallbackListener());
        this.adView = new AdView(this);
        this.adView1 = new AdView(this);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView1 = (AdView) findViewById(R.id.adView2);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        this.adView.loadAd(adRequest);
        this.adView1.loadAd(adRequest);
        String isAd = getIntent().getStringExtra("isAd");
        // The "isAd" extra must be present, because a missing one makes getStringExtra return null
        // and equals then throws; only "1" loads the interstitial.
        if (isAd.equals("1")) {
            String adUnitId = getString(R.string.fullscreen_ad_Id_2);
            // The interstitial reuses the AdRequest that was already sent to both banners.
            InterstitialAd.load(this, adUnitId, adRequest, new ActivityAdCallback(this,16));
        }
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setNavigationOnClickListener(new QuotesDetailsBackListener(this));
        this.favoriteIcon = findViewById(R.id.savefavoritestock);
        this.quotes = findViewById(R.id.quote);
        this.quotesby = findViewById(R.id.quotesby);
        this.share = findViewById(R.id.share);
        this.clip = findViewById(R.id.clip);
        // Both values are read before the click listeners are attached, so those listeners see the
        // filled fields.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            this.Quote = extras.getString("Quote");
            this.Quote_by = extras.getString("Quote_by");
        }
        // The quote is wrapped in quotation marks, so a quote of Be kind shows as "Be kind".
        this.quotes.setText("\"" + this.Quote + "\"");
        // The author gets a dash prefix, so an author Seneca shows as "- Seneca".
        this.quotesby.setText("- " + this.Quote_by);
        this.favoriteIcon.setOnClickListener(new QuoteFavoriteClickListener(this));
        this.share.setOnClickListener(new QuotesDetailsShareListener(this));
        this.clip.setOnClickListener(new QuotesDetailsCopyListener(this));
    }
}
