/*
 * On a click, gives the categories screen's first button both touch-mode and ordinary focusability
 * and removes both from the second. CategoriesFocusOffClickListener does the reverse, so the two
 * listeners toggle which button can take focus.
 */
package app.listeners;

import android.view.View;

import com.talsara.wordsdaily.Activity.CategoriesActivity;

public final class CategoriesFocusOnClickListener implements View.OnClickListener {

    public final CategoriesActivity activity;

    public CategoriesFocusOnClickListener(CategoriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        View leftButton = activity.firstButton;
        leftButton.setFocusableInTouchMode(true);
        leftButton.setFocusable(true);
        View rightButton = activity.secondButton;
        rightButton.setFocusableInTouchMode(false);
        rightButton.setFocusable(false);
    }
}
