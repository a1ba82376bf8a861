package app.listeners;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import adview.AdTouchView;
import com.google.android.gms.internal.ads.T4;
import com.talsara.wordsdaily.Activity.CommanmistakesActivity;
import com.talsara.wordsdaily.Activity.CommonAdjectiveActivity;
import com.talsara.wordsdaily.Activity.CommonNounActivity;
import com.talsara.wordsdaily.Activity.CommonWordlistActivity;
import com.talsara.wordsdaily.Activity.CommonWordsActivity;
import com.talsara.wordsdaily.Activity.CommonverbsActivity;
import com.talsara.wordsdaily.Activity.ConfusingwordActivity;
import com.talsara.wordsdaily.Activity.GredefinitionActivity;
import com.talsara.wordsdaily.Activity.GrewordsActivity;
import com.talsara.wordsdaily.Activity.IeltswordsActivity;
import com.talsara.wordsdaily.Activity.MisprowordActivity;
import com.talsara.wordsdaily.Activity.QuotecatdetailActivity;
import com.talsara.wordsdaily.Activity.QuotesActivity;
import com.talsara.wordsdaily.Activity.TofeelvocabActivity;
import com.talsara.wordsdaily.Activity.WaytosayActivity;
import com.talsara.wordsdaily.Activity.dictonaryActivity;
import widget.DropDownPopup;
import widget.PopupResizeRunnable;

/**
 * One touch listener shared by many screens. Type picks the cast applied to target, so the two
 * must match or onTouch throws ClassCastException. Types 0 to 15 close the soft keyboard, 16 times
 * a press on a popup, and any other value forwards the event to an ad view's touch tracker.
 */
public final class TouchSwitchListener implements View.OnTouchListener {
    public final Object target;
    public final int type;

    public TouchSwitchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false so the event still propagates
        switch (type) {
            case 0: {
                // Types 0 to 15 differ only in the activity class used to reach the input service.
                // The touched view's window token is enough to close the keyboard, and flag 0 adds
                // no extra conditions.
                InputMethodManager imm = (InputMethodManager) ((CommanmistakesActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 1: {
                InputMethodManager imm = (InputMethodManager) ((CommonAdjectiveActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 2: {
                InputMethodManager imm = (InputMethodManager) ((CommonNounActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 3: {
                InputMethodManager imm = (InputMethodManager) ((CommonWordlistActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 4: {
                InputMethodManager imm = (InputMethodManager) ((CommonWordsActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 5: {
                InputMethodManager imm = (InputMethodManager) ((CommonverbsActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 6: {
                InputMethodManager imm = (InputMethodManager) ((ConfusingwordActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 7: {
                InputMethodManager imm = (InputMethodManager) ((GredefinitionActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 8: {
                InputMethodManager imm = (InputMethodManager) ((GrewordsActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 9: {
                InputMethodManager imm = (InputMethodManager) ((IeltswordsActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 10: {
                InputMethodManager imm = (InputMethodManager) ((MisprowordActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 11: {
                InputMethodManager imm = (InputMethodManager) ((QuotecatdetailActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 12: {
                InputMethodManager imm = (InputMethodManager) ((QuotesActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 13: {
                InputMethodManager imm = (InputMethodManager) ((TofeelvocabActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 14: {
                InputMethodManager imm = (InputMethodManager) ((WaytosayActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 15: {
                InputMethodManager imm = (InputMethodManager) ((dictonaryActivity) target).getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                return false;
            }
            case 16: {
                // A press (action 0, ACTION_DOWN) inside a showing popup schedules the resize task
                // after 250 ms. A release (action 1, ACTION_UP) removes it, so the task runs only
                // for a press held at least 250 ms. A press outside the popup, or with none
                // showing, schedules nothing.
                DropDownPopup popup = (DropDownPopup) target;
                final PopupResizeRunnable runnable = popup.resizeRunnable;
                final Handler handler = popup.handler;
                final int action = motionEvent.getAction();
                // Coordinates are truncated to int. The bounds are half-open, so x must be 0 to
                // width minus 1 and y must be 0 to height minus 1.
                final int x = (int) motionEvent.getX();
                final int y = (int) motionEvent.getY();
                if ((action == 0) && ((popup.popupWindow != null) && (popup.popupWindow.isShowing()))
                        && ((x >= 0) && (x < popup.popupWindow.getWidth()) && (y >= 0)
                        && (y < popup.popupWindow.getHeight()))) {
                    handler.postDelayed(runnable, 250L);
                } else if (action == 1) {
                    handler.removeCallbacks(runnable);
                }
                return false;
            }
            default: {
                // Reached by any type other than 0 to 16, negative values included. The event is
                // forwarded only when touchTracker is set; otherwise it is dropped.
                AdTouchView touchView = (AdTouchView) target;
                T4 tracker = touchView.touchTracker;
                if (tracker != null) {
                    tracker.b.a(motionEvent);
                }
                return false;
            }
        }
    }
}
