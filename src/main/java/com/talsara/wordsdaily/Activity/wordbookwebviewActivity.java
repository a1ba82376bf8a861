/*
 * Shows one web page, taken from the url extra, in a WebView titled from the contentdetailtitle
 * extra. The screen also has two banner ads and, when the isAd extra is "1", an interstitial ad.
 * Offline, a non-cancelable notice is shown and nothing is loaded. The WebView client and the
 * JavaScript setting are applied at the end of onCreate in both cases.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.ActivityAdCallback;
import app.listeners.EmptyCallbackListener;
import app.listeners.ModeSwitchingWebViewClient;
import app.listeners.WebviewCloseListener;
import app.listeners.ExitDialogListener;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import util.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class wordbookwebviewActivity extends AppCompatActivity {


    public String title;
    public Toolbar toolbar;
    public AdView firstAdView;
    public AdView secondAdView;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wordbookwebview);

        MobileAds.initialize(this, new EmptyCallbackListener());
        progressBar = findViewById(R.id.pb);
        // Turns on the window-level indeterminate indicator as well as the layout's progress bar.
        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);

        firstAdView = new AdView(this);
        secondAdView = new AdView(this);

        firstAdView = findViewById(R.id.adView);
        // The second banner here uses the adView1 id, not adView2.
        secondAdView = findViewById(R.id.adView1);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();

        firstAdView.loadAd(adRequest);
        secondAdView.loadAd(adRequest);




        title = getIntent().getStringExtra("contentdetailtitle");


        // The isAd extra must be present, because equals is called on it. Only the value "1" loads
        // the interstitial.
        if (getIntent().getStringExtra("isAd").equals("1")) {
            InterstitialAd.load(this, getString(R.string.interstitial_ad_unit_id), adRequest,new ActivityAdCallback(this, 20));
        }

        toolbar = findViewById(R.id.toolbar);
        // title holds whatever the extra contains, or null if the extra is absent.
        toolbar.setTitle(title);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new WebviewCloseListener(this));

        WebView webView = findViewById(R.id.webview);

        if (!NetworkUtils.isNetworkAvailable(this)) {
            // Offline: show a non-cancelable notice instead of loading the page
            try {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                        wordbookwebviewActivity.this);

                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(R.string.no_internet);
                alertDialogBuilder.setPositiveButton("Ok", new ExitDialogListener(this, 18));
                alertDialogBuilder.create().show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            progressBar.setVisibility(View.VISIBLE);
            String url = getIntent().getStringExtra("url");

            // With no url extra, the WebView is left empty.
            if (url != null) {
                webView.loadUrl(url);
            }
            // Hidden as soon as loadUrl returns, which is when the load starts, not when the page
            // has finished.
            progressBar.setVisibility(View.INVISIBLE);

        }
        // Set after any loadUrl call, and in the offline case as well.
        webView.setWebViewClient(new ModeSwitchingWebViewClient(6));
        webView.getSettings().setJavaScriptEnabled(true);
    }

}
