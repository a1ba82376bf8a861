/*
 * Opens a single web page in a WebView with a toolbar showing the word passed in the intent, and a
 * banner ad. An interstitial is loaded only when the intent requests one. onCreate is the only
 * method. It reads the word, isAd and url extras, loads the url only while a network is available,
 * and otherwise shows a blocking dialog. It then sets a WebViewClient and enables JavaScript.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.ActivityAdCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.CommonNounWebviewCloseListener;
import app.listeners.DelayedDialogListener;
import app.listeners.ModeSwitchingWebViewClient;
import app.listeners.NoOpCallback;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.talsara.wordsdaily.R;

import util.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;


import com.google.android.gms.ads.interstitial.InterstitialAd;

public class CommonnounwebviewActivity extends AppCompatActivity {
    public AdView adView;
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public String word;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonnounwebview);
        // The Mobile Ads SDK is initialized ahead of the banner load.
        MobileAds.initialize(this, new NoOpCallback());
        progressBar = (ProgressBar) this.findViewById(R.id.pb);
        this.setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);

        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        adView = new AdView(this);
        adView = (AdView) this.findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // This request is also used for the optional interstitial below.
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        Intent intent = getIntent();
        // The word extra is used as the toolbar title further down.
        word = intent.getStringExtra("word");
        // An interstitial is loaded only when isAd is exactly "1"; the outcome is passed to a
        // callback constructed with this activity.
        if (intent.getStringExtra("isAd").equals("1")) {
            InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest, new ActivityAdCallback(this, 2));
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(word);
        toolbar.setNavigationOnClickListener(new CommonNounWebviewCloseListener(this));
        final WebView webview = (WebView) findViewById(R.id.webview);


        // With no network, nothing is loaded. The non-cancellable dialog waits for Ok.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.setPositiveButton("Ok", new DelayedDialogListener(this, 11));
                dialogBuilder.create().show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                // Errors showing the dialog are just logged; WebView setup continues.
                e.printStackTrace();
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            String url = getIntent().getStringExtra("url");
            // When the url extra is missing, no page is loaded.
            if (url != null)
                webview.loadUrl(url);
            // The bar hides as soon as loadUrl returns, which happens before the page has loaded.
            progressBar.setVisibility(View.INVISIBLE);
        }
        // The client and JavaScript setting are applied on both the online and offline paths.
        webview.setWebViewClient(new ModeSwitchingWebViewClient(1));
        webview.getSettings().setJavaScriptEnabled(true);

    }
}
