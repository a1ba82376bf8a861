/*
 * Shows one quote from a category list, taken from the launch intent's extras, with two banner ads
 * and, when the "isAd" extra is "1", an interstitial ad. The share view and the copy view each get
 * a listener holding this activity, so they can read the public Quote and Quote_by fields set in
 * onCreate. Unlike QuotesDetails, it has no favorite icon and shows the quote without added
 * quotation marks.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.QuotesDetailviewShareListener;
import app.listeners.QuotesDetailviewCopyListener;
import app.listeners.QuotesDetailviewBackListener;
import app.listeners.EmptyCallbackListener;
import app.listeners.ActivityAdCallback;

import android.os.BaseBundle;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.talsara.wordsdaily.R;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class QuotescatDetailviewActivity extends AppCompatActivity {
    public AdView adView;
    public AdView adView1;
    public TextView clip;

    /**
     * Null when the intent has no extras or no "Quote" key.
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
        setContentView(R.layout.activity_quotescatdetailview);
        MobileAds.initialize(this, new EmptyCallbackListener());
        getSharedPreferences("pref", 0).getString("key", "");
        String isAd = getIntent().getStringExtra("isAd");
        // The "isAd" extra must be present, because a missing one makes getStringExtra return null
        // and equals then throws.
        if (isAd.equals("1")) {
            // This ad request is only built when an interstitial is wanted; the banners get their
            // own request below.
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            String adUnitId = getString(R.string.fullscreen_ad_Id_2);
            InterstitialAd.load(this, adUnitId, adRequest, new ActivityAdCallback(this,17));
        }
        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setNavigationOnClickListener(new QuotesDetailviewBackListener(this));
        this.adView = new AdView(this);
        this.adView1 = new AdView(this);
        this.adView = (AdView) findViewById(R.id.adView);
        this.adView1 = (AdView) findViewById(R.id.adView2);
        AdRequest.Builder bannerRequestBuilder = new AdRequest.Builder();
        AdRequest bannerRequest = bannerRequestBuilder.build();
        this.adView.loadAd(bannerRequest);
        this.adView1.loadAd(bannerRequest);
        this.quotes = findViewById(R.id.quote);
        this.quotesby = findViewById(R.id.quotesby);
        this.share = findViewById(R.id.share);
        this.clip = findViewById(R.id.clip);
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            this.Quote = extras.getString("Quote");
            this.Quote_by = extras.getString("Quote_by");
        }
        // The quote text is shown exactly as received, with no quotation marks added.
        this.quotes.setText(this.Quote);
        // A null author shows as "- null", because Java string concatenation turns null into the
        // text null.
        this.quotesby.setText("- " + this.Quote_by);
        this.share.setOnClickListener(new QuotesDetailviewShareListener(this));
        this.clip.setOnClickListener(new QuotesDetailviewCopyListener(this));
    }
}
