/*
 * Shows a list of words fetched from wordsUrl. onCreate sets up the toolbar, the swipe-refresh
 * layout, and the recycler view with a SimpleWordAdapter over wordList, then calls loadWords when
 * the network is up. loadWords checks the network again. It either shows a no-internet dialog that
 * cannot be cancelled, or sets loadingPage and queues one ListRequest on the application-wide
 * request queue. A MultiHandler handles pull-to-refresh and a PagedScrollListener watches
 * scrolling, and both hold this activity.
 */
package com.talsara.wordsdaily.Activity;

import app.callbacks.CallbackDispatcher;
import app.handlers.ActivityEventHandler;
import app.listeners.CommonMistakesDialogListener;
import app.listeners.ListRequest;
import app.listeners.PagedScrollListener;
import app.listeners.ReturnToMainPageClickListener;
import app.listeners.TouchSwitchListener;
import app.support.MultiHandler;
import app.ui.SimpleWordAdapter;

import androidx.appcompat.app.AlertDialog;

import network.RequestQueueSingleton;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import util.NetworkUtils;

import com.talsara.wordsdaily.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class CommanmistakesActivity extends AppCompatActivity {
    public final String wordsUrl = "https://www.app.example/ws/admin/getallwords";
    public RecyclerView recyclerView;
    public SimpleWordAdapter wordsAdapter;
    public Toolbar toolbar;
    public ProgressBar progressBar;
    /**
     * Read from the "pref" preferences; it is the empty string when none is stored.
     */
    public String userKey = null;
    public boolean firstLoad = true;
    // True from a page request until its reply or error arrives.
    public boolean loadingPage;
    public int offset = 0;
    /**
     * A single list object for the life of the activity. The adapter reads this same list, so
     * items added to it show up once the adapter is notified.
     */
    public final ArrayList wordList = new ArrayList();
    public SwipeRefreshLayout refreshLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_mistakes);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        recyclerView = (RecyclerView) findViewById(R.id.word_list);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        progressBar.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences = getSharedPreferences("pref", MODE_PRIVATE);
        userKey = sharedPreferences.getString("key", "");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new ReturnToMainPageClickListener(this));

        // Four colors for the refresh spinner, alternating light purple and purple.
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.light_purple),
                getResources().getColor(R.color.purple),
                getResources().getColor(R.color.light_purple),
                getResources().getColor(R.color.purple)
        );

        // Swipe-to-refresh starts disabled, even though its refresh listener is attached further
        // down.
        refreshLayout.setEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        SimpleWordAdapter adapter = new SimpleWordAdapter();
        adapter.items = wordList;
        wordsAdapter = adapter;
        adapter.notifyDataSetChanged();
        getApplicationContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnTouchListener(new TouchSwitchListener(this, 0));

        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(R.string.no_internet);
                // This dialog's listener is created with 0, where the one in loadWords is created
                // with 1.
                builder.setPositiveButton("", new CommonMistakesDialogListener(this, 0));
                builder.create();
                builder.show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            progressBar.setVisibility(View.VISIBLE);
            // loadWords repeats the network check, so a caller other than onCreate also gets the
            // dialog when offline.
            loadWords();
        }

        refreshLayout.setOnRefreshListener(new MultiHandler(this, 6));

        recyclerView.addOnScrollListener(new PagedScrollListener(this, 1));
    }


    /**
     * Either shows the no-internet dialog, or queues the word request with the progress bar shown.
     */
    public final void loadWords() {
        if (!NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setMessage(R.string.no_internet);
                builder.setPositiveButton("", new CommonMistakesDialogListener(this, 1));
                builder.create();
                builder.show();
                progressBar.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Get first words
            progressBar.setVisibility(View.VISIBLE);
            // ActivityEventHandler fills ListRequest's first listener position and
            // CallbackDispatcher the second, the reverse of the pairing in the other list screens.
            // loadingPage is set before the request is queued, so the flag is already up before
            // any reply or error can arrive.
            ActivityEventHandler handler = new ActivityEventHandler(this, 8);
            CallbackDispatcher listener = new CallbackDispatcher(this, 7);
            String url = wordsUrl;
            ListRequest jsonArrayRequest = new ListRequest(this, url, handler, listener, 1);

            // Adding request to request queue
            loadingPage = true;
            RequestQueueSingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonArrayRequest);
        }
    }
}
