package com.talsara.wordsdaily.Activity;

import listeners.AdOptions;
import app.listeners.EmptyCallbackListener;
import app.listeners.FinishDetailsClick;
import listeners.InterstitialCallback;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import h.g_2;

import v1.a_2;

/**
 * Shows one entry's HTML details, with an interstitial ad loaded on request.
 */
public class Waytosay_DetailsActivity extends g_2 {

    public String details;
    public Toolbar toolbar;
    public TextView detailsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waytosay_details);
        MobileAds.a(this, new EmptyCallbackListener());
        AdOptions adRequest = new AdOptions(25);
        j1.e mRequest = new j1.e(adRequest);
        // Callers must always pass "isAd", because a missing extra makes this call throw. Only "1"
        // loads an interstitial.
        if (getIntent().getStringExtra("isAd").equals("1")) {
            a_2.a(this, getString(R.string.dev_interstitial_ad_id), mRequest, new InterstitialCallback(this, 18));
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String title = bundle.getString("KEY");
            String title2 = bundle.getString("Word");
            String mData = bundle.getString("details");
            // details is set only from the "details" extra and stays null without extras.
            details = mData;
        }
        AdView adView = new AdView(this);
        adView = findViewById(R.id.top_adView);
        adView.b(mRequest);
        toolbar = findViewById(R.id.toolbar_tofeelvocab);
        detailsText = findViewById(R.id.waytosay_details);
        D(toolbar);
        t().D(true);
        // The toolbar keeps its default title when "KEY" is absent.
        String title = getIntent().getStringExtra("KEY");
        if (title != null)
            toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new FinishDetailsClick(this));
        String data = details;
        // Html.fromHtml with a mode flag needs API 24 or later.
        detailsText.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY));
    }
}
