/*
 * Home screen listing the day's words: it titles the toolbar with today's date, loads two banner
 * ads and, when online, fetches the word list into a RecyclerView. loadTodayWords puts a
 * ListRequest on the shared RequestQueueSingleton, with CallbackDispatcher and MultiHandler as its
 * success and error callbacks. wordItems is the list handed to MultiTypeWordAdapter. A calendar
 * icon leads to the DatePickerDialog built in onCreateDialog from the year, month and day captured
 * in onCreate. Back always returns to MainPageActivity, and the lifecycle methods release the
 * banners and any progress dialog.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
import com.google.android.gms.ads.AdRequest;
import app.listeners.DatePickerClick;
import app.listeners.DelayedDialogListener;
import app.listeners.DictionaryClickListener;
import app.listeners.HomeDateSetListener;
import app.listeners.ListRequest;
import app.listeners.NoOpCallback;
import app.listeners.OpenMainPageClick;
import app.support.MultiHandler;
import app.ui.MultiTypeWordAdapter;
import app.ui.RecyclerTouchListener;

import androidx.appcompat.app.AlertDialog;

import network.RequestQueueSingleton;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;


import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import model.DictionaryWord;

import util.NetworkUtils;

public class HomeActivity extends AppCompatActivity {
    /**
     * Static, so the value outlives this instance and is shared with any other code that reads it;
     * each onCreate reassigns it.
     */
    public static String currentDate;
    public static String pendingWord;
    public static String selectedWord;
    /**
     * The endpoint is fixed once in the constructor and is read only by loadTodayWords.
     */
    public final String todayWordsUrl;
    public RecyclerView wordsList;
    public MultiTypeWordAdapter wordsAdapter;
    public AdView topAdView;
    public AdView bottomAdView;
    public Toolbar toolbar;
    public Button previousButton;
    public Button nextButton;
    /**
     * year, month and dayOfMonth seed the picker in onCreateDialog. month is zero-based, as
     * Calendar.MONTH returns it and DatePickerDialog expects it, so March is stored as 2.
     */
    public int year;
    public int month;
    public int dayOfMonth;
    public ProgressDialog progressDialog;
    public ImageView calendarIcon;
    public AppBarLayout appBarLayout;
    public ProgressBar loadingBar;
    public String savedValue;
    public boolean loaded = false;
    /**
     * This same list instance is handed to the adapter in onCreate, so whatever fills it is what
     * the RecyclerView shows after a notify call.
     */
    public final ArrayList<DictionaryWord> wordItems = new ArrayList<>();
    public HomeDateSetListener dateSetListener;

    public HomeActivity() {
        todayWordsUrl = "https://www.dailyvocab.example/ws/admin/gettodaywords";
        new ArrayList<>();
    }

    /**
     * Shows the loading bar and queues the request, then returns at once. The result arrives later
     * through the two callbacks built here.
     */
    public final void loadTodayWords() {
        this.loadingBar.setVisibility(View.VISIBLE);
        CallbackDispatcher successCallback = new CallbackDispatcher(this, 16);
        MultiHandler errorCallback = new MultiHandler(this, 15);
        String url = this.todayWordsUrl;
        ListRequest request = new ListRequest(this, url, successCallback, errorCallback, 10);
        RequestQueueSingleton.getInstance(this).addToRequestQueue(request);
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        intent.setClass(this, MainPageActivity.class);
        // CLEAR_TOP brings an existing MainPageActivity to the front by removing the activities
        // above it, instead of stacking a new copy. TASK_ON_HOME places the home screen behind the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        startActivity(intent);
        // finish runs before super, so this screen is removed whatever path the superclass back
        // handling takes.
        finish();
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseAnalytics.getInstance(this);
        setContentView(R.layout.activity_home);
        this.loadingBar = (ProgressBar) findViewById(R.id.progressbar);
        setProgressBarIndeterminateVisibility(true);
        this.loadingBar.setVisibility(View.VISIBLE);
        // Mode 0 is private to the app, and a missing "key" yields an empty string.
        this.savedValue = getSharedPreferences("pref", 0).getString("key", "");
        MobileAds.initialize(this, new NoOpCallback());
        this.topAdView = new AdView(this);
        this.bottomAdView = new AdView(this);
        this.topAdView = (AdView) findViewById(R.id.adView);
        this.bottomAdView = (AdView) findViewById(R.id.adView2);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        this.bottomAdView.loadAd(adRequest);
        this.topAdView.loadAd(adRequest);
        this.previousButton = (Button) findViewById(R.id.previousBtn);
        this.nextButton = (Button) findViewById(R.id.nextBtn);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.wordsList = (RecyclerView) findViewById(R.id.todayWordsList);
        this.appBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout);
        Calendar calendar = Calendar.getInstance();
        calendar.getTime();
        // The format is a two-digit day, an English three-letter month and a four-digit year,
        // whatever the device locale. The trailing space is added only to the toolbar title, not
        // to currentDate.
        currentDate = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(calendar.getTime());
        this.toolbar.setTitle(currentDate + " ");
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitleTextColor(Color.parseColor("#FFFFFF"));
        this.previousButton.setOnClickListener(new DictionaryClickListener(this));
        this.nextButton.setOnClickListener(new OpenMainPageClick(this));
        // Offline, the word list is never requested and the loading bar stays visible behind the
        // dialog, which cannot be cancelled.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            try {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setCancelable(false);
                dialogBuilder.setMessage(R.string.no_internet);
                dialogBuilder.setPositiveButton("Ok", new DelayedDialogListener(this, 26));
                dialogBuilder.create().show();
                this.loadingBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            this.loadingBar.setVisibility(View.VISIBLE);
            loadTodayWords();
        }
        ImageView imageView = (ImageView) findViewById(R.id.date_picker);
        this.calendarIcon = imageView;
        // The listener receives the same Calendar that produced the title date.
        imageView.setOnClickListener(new DatePickerClick(this, calendar));
        // A fresh Calendar is read here, and its fields are used only when the picker dialog is
        // created.
        Calendar dateCalendar = Calendar.getInstance();
        this.year = dateCalendar.get(Calendar.YEAR);
        this.month = dateCalendar.get(Calendar.MONTH);
        this.dayOfMonth = dateCalendar.get(Calendar.DAY_OF_MONTH);
        this.dateSetListener = new HomeDateSetListener(this);
        this.wordsAdapter = new MultiTypeWordAdapter(getApplicationContext(), wordItems);
        this.wordsAdapter.notifyDataSetChanged();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        this.wordsList.setLayoutManager(layoutManager);
        util.RecyclerViewSetup.prepare(this.wordsList);
        this.wordsList.setAdapter(this.wordsAdapter);
        RecyclerView recyclerView = this.wordsList;
        // Row touches are routed to ActivityEventHandler, and the list is passed along so the
        // listener can tell which row was hit.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new ActivityEventHandler(this, 17)));
    }

    @Override
    public final Dialog onCreateDialog(int id) {
        // Only dialog id 1 is handled; any other id returns null, and no dialog is shown for it.
        if (id != 1) {
            return null;
        }
        return new DatePickerDialog(this, this.dateSetListener, this.year, this.month, this.dayOfMonth);
    }

    @Override
    public final void onDestroy() {
        // The banners are destroyed before super.onDestroy, so their resources are released while
        // the activity is still alive.
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (this.bottomAdView != null) {
            this.bottomAdView.destroy();
        }
        super.onDestroy();
        // A dialog that is still showing is dismissed before the reference is dropped, so its
        // window is not left attached to a finished activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (topAdView != null) {
            // Clearing the listener stops ad events from reaching this activity while it is
            // paused.
            topAdView.setAdListener(null);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.topAdView != null) {
            topAdView.resume();
        }
    }

    /**
     * This replaces the framework title handling entirely. The text goes to the layout's
     * toolbar_title view if one exists; otherwise it is dropped, because super is never called.
     */
    @Override
    public final void setTitle(CharSequence title) {
        TextView titleView = (TextView) findViewById(R.id.toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }
}
