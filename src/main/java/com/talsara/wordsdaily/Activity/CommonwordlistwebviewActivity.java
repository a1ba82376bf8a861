/*
 * Shows one web page under a toolbar titled with the "word" extra. It uses the same flow as
 * CommonverbswebviewActivity, but with its own layout, listeners and arguments. Here the banner ad
 * is requested before the progress bar and toolbar are looked up. The network check then decides
 * between a blocking Ok dialog and loading the "url" extra into the WebView. The WebView client
 * and JavaScript are configured afterwards on either path.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.ActivityAdCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.CommonWordListWebviewCloseListener;
import app.listeners.DelayedDialogListener;
import app.listeners.ModeSwitchingWebViewClient;
import app.listeners.NoOpCallback;

import androidx.appcompat.app.AlertDialog;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import util.NetworkUtils;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class CommonwordlistwebviewActivity extends AppCompatActivity {
    public AdView adView;
    public ProgressBar progressBar;
    public Toolbar toolbar;
    /**
     * Toolbar title read from the "word" extra; null if the caller did not set it.
     */
    public String word;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);setContentView(R.layout.activity_commonwordlistwebview);



      // Starts the ads SDK before the banner request is built.
      MobileAds.initialize(this, new NoOpCallback());
      adView = new AdView(this);
      adView = findViewById(R.id.adView);
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      // The same request is reused below for the interstitial when "isAd" is "1".
      AdRequest adRequest = adRequestBuilder.build();
      this.adView.loadAd(adRequest);






        progressBar = findViewById(R.id.pb);

        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);

      this.toolbar = findViewById(R.id.toolbar);
      // An "isAd" extra is required here; only the exact string "1" triggers the interstitial
      // load.
      if(getIntent().getStringExtra("isAd").equals("1")){
      InterstitialAd.load(this, getString(R.string.admob_app_id), adRequest, new ActivityAdCallback(this,4));}

      word = getIntent().getStringExtra("word");

        // Setting the support action bar comes before getSupportActionBar(), which would otherwise
        // not return this toolbar.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setTitle(word);
        // The up arrow is handled by this listener instead of the default up navigation.
        this.toolbar.setNavigationOnClickListener(new CommonWordListWebviewCloseListener(this));

      WebView webView = findViewById(R.id.webview);


      // Offline, no URL is loaded; the user gets a dialog that cannot be dismissed except through
      // Ok, and the progress bar remains shown.
      if (!NetworkUtils.isNetworkAvailable(this)) {
        try {
          AlertDialog.Builder builder = new AlertDialog.Builder(this);
          builder.setCancelable(false);
          builder.setMessage(R.string.no_internet);
          builder.setPositiveButton("Ok", new DelayedDialogListener(this, 15));
          builder.create().show();
          progressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        progressBar.setVisibility(View.VISIBLE);
        String url = getIntent().getStringExtra("url");
        // When the "url" extra is absent, nothing is loaded and the page stays empty.
        if (url != null) {
          webView.loadUrl(url);
        }

        progressBar.setVisibility(View.INVISIBLE);
      }

      // Installed on every path, so the WebView has this client even when no page was loaded.
      webView.setWebViewClient(new ModeSwitchingWebViewClient(3));
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);




  }
}
