/*
 * Butterknife's DebouncingOnClickListener passes clicks to doClick, which uses the index given at
 * construction to pick one of the main menu activity's two handlers.
 */
package menu;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.talsara.wordsdaily.features.mainmenu.MainMenuActivity;

/**
 * The main menu's bound clicks: index 0 opens the settings, index 1 starts a new game.
 */
public final class MenuClickListener extends DebouncingOnClickListener {
    public final MainMenuActivity target;
    public final int index;

    public MenuClickListener(MainMenuActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        switch (index) {
            case 0:
                target.onSettingsClick();
                return;
            // Any index other than 0, not just 1, starts a new game.
            default:
                target.onNewGameClick();
        }
    }
}
