/** Stand-in for appcompat's ListPopupWindow resize task: it makes the popup's list take input again. */
package widget;

import android.widget.PopupWindow;

public final class PopupResizeRunnable implements Runnable {
    public final PopupWindow popupWindow;

    public PopupResizeRunnable(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void run() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            popupWindow.update();
        }
    }
}
