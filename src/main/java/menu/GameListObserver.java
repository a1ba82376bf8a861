package menu;

import androidx.lifecycle.Observer;

import com.talsara.wordsdaily.features.mainmenu.MainMenuActivity;

import java.util.ArrayList;

/**
 * Observer of the main menu's saved-game list (kind 10): the list becomes the rows of the
 * activity's gameSetup adapter.
 */
public final class GameListObserver implements Observer {
    public final Object target;
    public final int kind;

    public GameListObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        MainMenuActivity activity = (MainMenuActivity) target;
        activity.gameSetup.items = (ArrayList) value;
        activity.gameSetup.notifyDataSetChanged();
    }
}
