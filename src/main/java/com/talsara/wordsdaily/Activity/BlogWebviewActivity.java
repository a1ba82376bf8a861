package com.talsara.wordsdaily.Activity;

import app.listeners.AdRequestOptions;
import app.listeners.BlogWebviewCloseListener;
import app.listeners.NoOpCallback;
import app.listeners.TitleWebViewClient;
import app.listeners.WebviewAdLoadCallback;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.measurement.A1_2;
import com.talsara.wordsdaily.R;

import compat.ScreenHost;

import interstitial.AdResult;

import adrequest.AdLoadRequest;

public class BlogWebviewActivity extends ScreenHost {
    public Toolbar toolbar;
    public AdView topAdView, bottomAdView;
    public String blogDetails, blogUrl;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        MobileAds.a(this, new NoOpCallback());


        if (getIntent().getStringExtra("").equals("1")) {
            AdRequestOptions helper = new AdRequestOptions(25);
            AdLoadRequest adRequest = new AdLoadRequest(helper);
            AdResult.load(this, getString(R.string.banner_ad_unit_id), adRequest, new WebviewAdLoadCallback(this, 0));
        }

        blogDetails = getIntent().getStringExtra("Blog details");
        blogUrl = getIntent().getStringExtra("url");
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        A1_2 actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.D(true);
            if (blogDetails != null) {
                actionBar.M(blogDetails);
                actionBar.K(blogUrl);
            } else {
                actionBar.M(blogUrl);
            }
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().D(true);
        toolbar.setTitle("Blog Details");
        toolbar.setNavigationOnClickListener(new BlogWebviewCloseListener(this));

        topAdView = new AdView(this);
        bottomAdView = new AdView(this);
        topAdView = (AdView) findViewById(R.id.topAdView);
        bottomAdView = (AdView) findViewById(R.id.bottomAdView);

        AdRequestOptions helper = new AdRequestOptions(25);
        AdLoadRequest adRequest = new AdLoadRequest(helper);
        topAdView.b(adRequest);
        bottomAdView.b(adRequest);

        final WebView webView = (WebView) findViewById(R.id.webpage);
        webView.loadUrl(blogUrl);
        progressBar.setVisibility(View.INVISIBLE);
        webView.getSettings().setJavaScriptEnabled(true);
        if (blogDetails == null) {

            webView.setWebViewClient(new TitleWebViewClient(actionBar, 0));
        }
    }


    @Override
    public final void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
