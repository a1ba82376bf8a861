package menu;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The main menu's state: the list of saved games (model.GameData).
 */
public final class MainMenuViewModel extends ViewModel {
    public final MutableLiveData dataList = new MutableLiveData();
}
