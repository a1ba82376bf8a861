/*
 * Connects MainMenuActivity to its inflated layout: it assigns the spinner and ad view fields,
 * attaches a MenuClickListener to each of the two buttons, and loads the grid size array from
 * resources. Each lookup is required, so a view id missing from the layout makes construction fail
 * with a message naming the field or method.
 */
package com.talsara.wordsdaily.features.mainmenu;

import butterknife.internal.Utils;

import android.content.res.Resources;
import android.view.View;
import android.widget.Spinner;

import menu.MenuClickListener;

import butterknife.Unbinder;

import com.talsara.wordsdaily.R;

public class MainMenuActivity_ViewBinding implements Unbinder {
    public MainMenuActivity_ViewBinding(MainMenuActivity target, View source) {
        target.mGridSizeSpinner = Utils.findRequiredViewAsType(source,
                R.id.grid_size_spn, "field 'mGridSizeSpinner'", Spinner.class);
        target.mAdView = Utils.findRequiredViewAsType(source,
                R.id.adView, "field 'mAdView'", com.google.android.gms.ads.AdView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.settings, "method 'onSettingsClick'");
        settingsButton = view;
        // Index 0 goes with the settings button and 1 with new game.
        view.setOnClickListener(new MenuClickListener(target,0));
        view = Utils.findRequiredView(source, R.id.new_game, "method 'onNewGameClick'");
        newGameButton = view;
        view.setOnClickListener(new MenuClickListener(target, 1));
        Resources res = source.getContext().getResources();
        target.mGameRoundDimVals = res.getIntArray(R.array.game_round_gridvals);
    }

    public final View newGameButton;
    public final View settingsButton;

    @Override
    public void unbind() {
    }
}
