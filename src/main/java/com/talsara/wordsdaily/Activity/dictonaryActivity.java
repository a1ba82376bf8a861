/*
 * Shows all words from wordsUrl in a list, with a search field, a paging scroll listener and a
 * pull-to-refresh layout that starts disabled. onCreate sets up the toolbar and views, builds a
 * word adapter over the words list, and starts the first fetch through loadWords when online. It
 * then attaches the refresh, scroll and text-change listeners. loadWords checks the network again,
 * marks loadingPage, and queues a ListRequest whose success and error callbacks are both
 * DictionaryFetchCallback objects holding this activity. The public fields page, hasMore,
 * loadingPage and searchQuery can be read by every listener and callback that is given this
 * activity.
 */
package com.talsara.wordsdaily.Activity;

import app.listeners.ActionDispatcher;
import listeners.ActionListener;
import app.listeners.DictionaryCloseListener;
import app.listeners.DictionaryDialogListener;
import app.listeners.DictionaryFetchCallback;
import app.listeners.ListRequest;
import app.listeners.PagedScrollListener;
import app.listeners.TouchSwitchListener;

import androidx.appcompat.app.AlertDialog;

import app.ui.RecyclerTouchListener;
import app.ui.MultiTypeWordAdapter;

import network.RequestQueueSingleton;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import util.NetworkUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talsara.wordsdaily.R;

import watchers.SearchTextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists every word from wordsUrl, with a search box and a scroll listener. Paging starts at page
 * 0 with hasMore true, and searchQuery starts as an empty string, never null.
 */
public class dictonaryActivity extends AppCompatActivity {
    /**
     * Static, so one value is shared by every instance of this activity.
     */
    public static String word;
    public static String definition;
    public final String wordsUrl = "https://www.vocabserver.example/ws/admin/getallwords";
    /**
     * Final, so the same list object lasts for the life of the activity; it is the list given to
     * the adapter in onCreate.
     */
    public final ArrayList words = new ArrayList<>();
    public EditText searchEditText;
    public SwipeRefreshLayout swipeRefreshLayout;
    public MultiTypeWordAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public Toolbar toolbar;
    public int page = 0;
    public boolean hasMore = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
    public ProgressBar progressBar;
    public String searchQuery = "";
    public String prefKey;

    @Override
    public final void onPause() {
        super.onPause();

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public final void onDestroy() {


        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Can be called more than once. Each call checks the network on its own and queues a new
     * request for the whole wordsUrl list.
     */
    public final void loadWords() {
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            // Offline: show a non-cancelable notice instead of requesting the word list
            try {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(R.string.no_internet);
                // This offline dialog passes 1 to its listener, while the one in onCreate passes
                // 0.
                alertDialogBuilder.setPositiveButton("Ok", new DictionaryDialogListener(this, 1));
                alertDialogBuilder.create();
                alertDialogBuilder.show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            progressBar.setVisibility(View.VISIBLE);
            ListRequest wordsRequest = new ListRequest(
                    this,
                    this.wordsUrl,
                    new DictionaryFetchCallback(this),
                    new DictionaryFetchCallback(this),
                    22
            );

            // Set before queuing, so the flag is already true by the time the request can complete
            // or fail.
            loadingPage = true;
            RequestQueueSingleton.getInstance(getApplicationContext()).addToRequestQueue(wordsRequest);

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FirebaseAnalytics.getInstance(this);


        setContentView(R.layout.activity_dictonary);

        progressBar = findViewById(R.id.pb);

        // Shown at once; nothing in this class hides it again.
        progressBar.setVisibility(View.VISIBLE);

        SharedPreferences prfs = getSharedPreferences("pref", Context.MODE_PRIVATE);
        prefKey = prfs.getString("key", "");

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("All Words");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Set again after setSupportActionBar, this time with a trailing space.
        toolbar.setTitle("All Words ");
        toolbar.setNavigationOnClickListener(new DictionaryCloseListener(this));
        searchEditText = findViewById(R.id.edit_search);
        recyclerView = findViewById(R.id.recycler_list_view);
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        // The four colours alternate between the two refresh colour resources.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.refresh_two), getResources().getColor(R.color.refresh_one), getResources().getColor(R.color.refresh_two), getResources().getColor(R.color.refresh_one));
        // Starts disabled, so the pull gesture does nothing until the layout is enabled again,
        // even though the refresh listener is registered below.
        swipeRefreshLayout.setEnabled(false);


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Wraps the final words list, so rows added to words are the rows the adapter reads.
        adapter = new MultiTypeWordAdapter(this, words);
        adapter.notifyDataSetChanged();

        getApplicationContext();
        // This second layout manager replaces the one set above.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setOnTouchListener(new TouchSwitchListener(this, 15));

        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new ActionDispatcher(this, 3)));

        // Offline at start, loadWords is not called. Online, loadWords repeats the same check
        // before it requests.
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dictonaryActivity.this);

                alertDialogBuilder.setCancelable(false);
                alertDialogBuilder.setMessage(R.string.no_internet);
                alertDialogBuilder.setPositiveButton("Ok", new DictionaryDialogListener(this, 0));
                alertDialogBuilder.create();
                alertDialogBuilder.show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            progressBar.setVisibility(View.VISIBLE);
            loadWords();
        }

        // These listeners are attached after the first fetch has been queued; each one gets this
        // activity and a number.
        swipeRefreshLayout.setOnRefreshListener(new ActionListener(this, 2));
        recyclerView.addOnScrollListener(new PagedScrollListener(this, 16));

        searchEditText.addTextChangedListener(new SearchTextWatcher(this, 2));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu has no items of its own.
        return true;
    }



    @Override
    public final void onBackPressed() {

        finish();
        super.onBackPressed();
    }


}
