/*
 * Shows a page from the "url" extra in a WebView, with two banners and an optional full-screen ad.
 * The WebView client, JavaScript and the page load are set up only when NetworkUtils reports a
 * connection. Offline, a dialog the user cannot cancel is shown, with a DelayedDialogListener
 * button, and the WebView stays empty. The toolbar's back arrow is handled by
 * HomeWebviewCloseListener.
 */
package com.talsara.wordsdaily.Activity;

import com.google.android.gms.ads.AdRequest;
import app.listeners.ActivityAdCallback;
import app.listeners.DelayedDialogListener;
import app.listeners.ModeSwitchingWebViewClient;
import app.listeners.NoOpCallback;
import listeners.HomeWebviewCloseListener;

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

public class HomeWebviewActivity extends AppCompatActivity {
    public AdView bottomAdView;
    public AdView topAdView;
    public ProgressBar progressBar;
    public Toolbar toolbar;

    @Override
    public final void onBackPressed() {
        // Calling finish closes this screen, and super then runs the default back handling.
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.home_webview);
        MobileAds.initialize(this, new NoOpCallback());
        // Only "1" triggers the interstitial. Its AdRequest is built separately from the one used
        // for the banners below.
        if (getIntent().getStringExtra("isAd").equals("1")) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = adRequestBuilder.build();
            InterstitialAd.load(this, getString(R.string.Ad_Unit_ID_Full), adRequest, new ActivityAdCallback(this, 9));
        }
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar);
        setProgressBarIndeterminateVisibility(true);
        this.progressBar.setVisibility(View.VISIBLE);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setTitle("Word Details");
        this.toolbar.setNavigationOnClickListener(new HomeWebviewCloseListener(this));
        WebView webView = (WebView) findViewById(R.id.webView);
        this.topAdView = new AdView(this);
        this.bottomAdView = new AdView(this);
        this.topAdView = (AdView) findViewById(R.id.adView);
        this.bottomAdView = (AdView) findViewById(R.id.adView1);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        this.topAdView.loadAd(adRequest);
        this.bottomAdView.loadAd(adRequest);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.setPositiveButton("Ok", new DelayedDialogListener(this, 27));
                dialogBuilder.create().show();
                this.progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.progressBar.setVisibility(View.VISIBLE);
            // The client and JavaScript are configured before loadUrl, so the first page load
            // already uses them.
            webView.setWebViewClient(new ModeSwitchingWebViewClient(5));
            webView.getSettings().setJavaScriptEnabled(true);
            String url = getIntent().getStringExtra("url");
            if (url != null) {
                webView.loadUrl(url);
            }
            // loadUrl returns as soon as loading starts, so the bar is hidden right away rather
            // than when the page finishes.
            this.progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
