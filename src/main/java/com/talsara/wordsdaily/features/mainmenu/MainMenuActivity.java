/*
 * Builds the main menu screen: it binds views, starts the ads SDK, loads a banner, obtains the
 * menu view model from the application's factory and fills its list so the registered observer can
 * render it. Two buttons lead on: one starts a game whose square board size comes from the
 * spinner's position in a resource array, the other opens settings. The binding class assigns the
 * annotated fields by name, so renaming them means changing it too.
 */
package com.talsara.wordsdaily.features.mainmenu;

import app.listeners.EmptyCallbackListener;
import com.google.android.gms.ads.AdRequest;
import app.ui.IdiomDetailAdapter;

import androidx.lifecycle.ViewModelProvider;

import state.AdapterOptions;

import factory.ViewModelFactory;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.Spinner;

import androidx.lifecycle.MutableLiveData;

import menu.MainMenuViewModel;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talsara.wordsdaily.WordSearchApp;
import com.talsara.wordsdaily.features.gameplay.GamePlayActivity;
import com.talsara.wordsdaily.features.settings.SettingsActivity;

import model.GameData;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class MainMenuActivity extends AppCompatActivity {

    public MainMenuViewModel viewModel;

    @BindArray(com.talsara.wordsdaily.R.array.game_round_gridvals)
    int[] mGameRoundDimVals;

    @BindView(com.talsara.wordsdaily.R.id.grid_size_spn)
    Spinner mGridSizeSpinner;

    @BindView(com.talsara.wordsdaily.R.id.adView)
    AdView mAdView;
    public IdiomDetailAdapter gameSetup;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.talsara.wordsdaily.R.layout.activity_main_menu);
        MobileAds.initialize(this, new EmptyCallbackListener());
        // ButterKnife.bind must follow setContentView, since it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        MainMenuViewModel viewModel = new ViewModelProvider(this, (ViewModelFactory) ((WordSearchApp) getApplication()).component.viewModelFactoryProvider.get()).get(MainMenuViewModel.class);
        this.viewModel = viewModel;
        // The observer is registered before the list is set below; LiveData hands it the latest
        // value once the activity is active.
        viewModel.dataList.observe(this, new menu.GameListObserver(this, 10));

        mAdView = new AdView(this);
        mAdView = findViewById(com.talsara.wordsdaily.R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        mAdView.loadAd(adRequest);

        IdiomDetailAdapter adapter = new IdiomDetailAdapter(2);
        adapter.host = new SparseArray<>();
        adapter.items = new ArrayList<>();
        adapter.options = new AdapterOptions(0, false);
        gameSetup = adapter;

        // Eleven identical GameData entries become the list's content.
        MutableLiveData uiModel = viewModel.dataList;
        ArrayList<GameData> items = new ArrayList<>();
        items.add(new GameData(23));
        items.add(new GameData(23));
        items.add(new GameData(23));
        items.add(new GameData(23));
        items.add(new GameData(23));
        items.add(new GameData(23));
        items.add(new GameData(23));
        items.add(new GameData(23));
        items.add(new GameData(23));
        items.add(new GameData(23));
        items.add(new GameData(23));
        uiModel.setValue(items);
    }

    @OnClick(com.talsara.wordsdaily.R.id.new_game)
    public void onNewGameClick(){
        // Needs a selected item: with none the position is -1 and the array index throws. The same
        // value goes to both extras, so a choice whose array value is 8 starts an 8 by 8 board.
        int selIndex = mGridSizeSpinner.getSelectedItemPosition();
        int boardRows = mGameRoundDimVals[selIndex];
        Intent intent = new Intent(this, GamePlayActivity.class);
        intent.putExtra("com.talsara.wordsdaily.features.gameplay.GamePlayActivity.ROW",boardRows);
        intent.putExtra("com.talsara.wordsdaily.features.gameplay.GamePlayActivity.COL",boardRows);
        startActivity(intent);
    }

    @OnClick(com.talsara.wordsdaily.R.id.settings)
    public void onSettingsClick(){
        startActivity(new Intent(this,SettingsActivity.class));
    }
}
