/*
 * Shows one entry's details, passed as an HTML string in the "details" extra, under a toolbar
 * titled with the "KEY" extra. The entry also gets a banner ad, plus an interstitial when the
 * "isAd" extra is "1". Toolbar navigation is handed to FinishDetailsClick.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.EmptyCallbackListener;
import app.listeners.FinishDetailsClick;
import app.listeners.ActivityAdCallback;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Waytosay_DetailsActivity extends AppCompatActivity {

    public String details;
    public Toolbar toolbar;
    public TextView detailsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waytosay_details);
        MobileAds.initialize(this, new EmptyCallbackListener());
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        // The interstitial is only requested when the caller passes "isAd" as "1"; its callback
        // gets this activity and code 18.
        if (getIntent().getStringExtra("isAd").equals("1")) {
            InterstitialAd.load(this, getString(R.string.dev_interstitial_ad_id), adRequest, new ActivityAdCallback(this, 18));
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("KEY");
            String word = bundle.getString("Word");
            String detailsExtra = bundle.getString("details");
            // Only "details" is kept from the bundle; without extras it stays null.
            details = detailsExtra;
        }
        AdView adView = new AdView(this);
        adView = findViewById(R.id.top_adView);
        adView.loadAd(adRequest);
        toolbar = findViewById(R.id.toolbar_tofeelvocab);
        detailsText = findViewById(R.id.waytosay_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String title = getIntent().getStringExtra("KEY");
        // Without a "KEY" extra the toolbar keeps whatever title it already has.
        if (title != null)
            toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new FinishDetailsClick(this));
        String data = details;
        // The two-argument Html.fromHtml exists from API 24 on; LEGACY mode turns the tags into
        // styled text for the TextView.
        detailsText.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
    }
}
