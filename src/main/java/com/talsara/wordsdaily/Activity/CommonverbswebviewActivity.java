/*
 * Shows one web page under a toolbar titled with the "word" extra, with a banner ad and an
 * optional interstitial. All the work happens in one pass of onCreate. It starts the ads SDK,
 * loads the banner, reads the intent extras and sets up the toolbar. It then either shows a
 * blocking no-network dialog or loads the "url" extra into the WebView. The WebView client and the
 * JavaScript setting are applied last, on both paths.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.ActivityAdCallback;
import com.google.android.gms.ads.AdRequest;
import app.listeners.CommonVerbsWebviewCloseListener;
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

public class CommonverbswebviewActivity extends AppCompatActivity {
    public AdView adView;
    public ProgressBar progressBar;
    public Toolbar toolbar;
  /**
   * Toolbar title taken from the intent's "word" extra; null when that extra is absent.
   */
  public String word;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);setContentView(R.layout.activity_commonverbswebview);



      // Starts the ads SDK, with NoOpCallback as its completion listener.
      MobileAds.initialize(this, new NoOpCallback());

        progressBar = findViewById(R.id.pb);

        setProgressBarIndeterminateVisibility(true);
        progressBar.setVisibility(View.VISIBLE);

      this.toolbar = findViewById(R.id.toolbar);

      adView = new AdView(this);
      adView = findViewById(R.id.adView);
      AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
      // This one AdRequest serves both the banner and the optional interstitial below.
      AdRequest adRequest = adRequestBuilder.build();
      this.adView.loadAd(adRequest);



      word = getIntent().getStringExtra("word");
        // The intent must carry an "isAd" extra: "1" loads an interstitial, and any other value
        // skips it.
        if(getIntent().getStringExtra("isAd").equals("1")){
      InterstitialAd.load(this, getString(R.string.admob_app_id), adRequest, new ActivityAdCallback(this,3));}
        // The toolbar has to become the support action bar first, so that getSupportActionBar()
        // returns it and the up arrow can be enabled.
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.toolbar.setTitle(word);
        // Taps on the up arrow go to this listener rather than to the default up navigation.
        this.toolbar.setNavigationOnClickListener(new CommonVerbsWebviewCloseListener(this));


      WebView webView = findViewById(R.id.webview);

      // With no network the page is never loaded: a non-cancelable dialog with one Ok button is
      // shown, and the progress bar stays visible.
      if (!NetworkUtils.isNetworkAvailable(CommonverbswebviewActivity.this)) {
        try {
          AlertDialog.Builder builder = new AlertDialog.Builder(CommonverbswebviewActivity.this);
          builder.setCancelable(false);
          builder.setMessage(R.string.no_internet);
          builder.setPositiveButton("Ok", new DelayedDialogListener(CommonverbswebviewActivity.this, 14));
          builder.create().show();
          progressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else {
        progressBar.setVisibility(View.VISIBLE);
        String url = getIntent().getStringExtra("url");
        // A missing "url" extra leaves the WebView blank instead of failing.
        if (url != null) {
          webView.loadUrl(url);
        }

        progressBar.setVisibility(View.INVISIBLE);
      }

      // The client and JavaScript are set on both branches, including the no-network one.
      webView.setWebViewClient(new ModeSwitchingWebViewClient(2));
      WebSettings webSettings = webView.getSettings();
      webSettings.setJavaScriptEnabled(true);
  }
}
