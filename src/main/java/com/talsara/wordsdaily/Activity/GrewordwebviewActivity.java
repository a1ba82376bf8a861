/*
 * Shows one word's web page in a WebView under a toolbar titled with that word, with a banner ad
 * and, when asked for, a full-screen ad. onCreate reads the "word", "isAd" and "url" extras from
 * the launching intent and wires the toolbar's back arrow to CloseWebviewListener. It loads the
 * page only when NetworkUtils reports a connection; otherwise it shows a dialog the user cannot
 * cancel.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.ActivityAdCallback;
import app.listeners.CloseWebviewListener;
import app.listeners.DelayedDialogListener;
import app.listeners.ModeSwitchingWebViewClient;
import app.listeners.NoOpCallback;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


import util.NetworkUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class GrewordwebviewActivity extends AppCompatActivity {
    public AdView mAdView;
    public String word;
    public Toolbar toolbar;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_grewordwebview);

        MobileAds.initialize(this, new NoOpCallback());
        this.mAdView = new AdView(this);
        this.mAdView = (AdView) findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        this.mAdView.loadAd(adRequest);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar);
        setProgressBarIndeterminateVisibility(true);
        this.progressBar.setVisibility(View.VISIBLE);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar;
        this.word = getIntent().getStringExtra("word");
        // Only the exact string "1" starts the interstitial load. The extra is dereferenced
        // without a null check, so every launcher is expected to supply it.
        if (getIntent().getStringExtra("isAd").equals("1")) {
            InterstitialAd.load(this, getString(R.string.Ad_Unit_ID_Full), adRequest, new ActivityAdCallback(this, 7));
        }
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setTitle(this.word);
        this.toolbar.setNavigationOnClickListener(new CloseWebviewListener(this));
        WebView webView = (WebView) findViewById(R.id.webView);
        // With no network the page is never loaded, and the dialog's only button hands control to
        // DelayedDialogListener. setCancelable(false) means back or an outside tap cannot dismiss
        // the dialog.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.setPositiveButton("Ok", new DelayedDialogListener(this, 24));
                dialogBuilder.create().show();
                this.progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            String url = getIntent().getStringExtra("url");
            if (url != null) {
                webView.loadUrl(url);
            }
            // loadUrl only starts loading and returns at once, so the bar is hidden as soon as the
            // request is issued rather than when the page finishes.
            this.progressBar.setVisibility(View.INVISIBLE);
        }
        // The client and the JavaScript setting are applied in both branches, after any loadUrl
        // call above.
        webView.setWebViewClient(new ModeSwitchingWebViewClient(4));
        webView.getSettings().setJavaScriptEnabled(true);
    }
}
