/*
 * On a click, moves focusability from the categories screen's first button to its second: the
 * first loses both touch-mode and ordinary focusability, and the second gains both. The clicked
 * view itself is ignored.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CategoriesActivity;

public final class CategoriesFocusOffClickListener implements View.OnClickListener {

    public final CategoriesActivity activity;

    public CategoriesFocusOffClickListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View leftButton = activity.firstButton;
        leftButton.setFocusableInTouchMode(false);
        leftButton.setFocusable(false);
        View rightButton = activity.secondButton;
        rightButton.setFocusableInTouchMode(true);
        rightButton.setFocusable(true);
    }
}
