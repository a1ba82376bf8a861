/** Stand-in for appcompat's {@code ListPopupWindow} state its touch interceptor reads (private there). */
package widget;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

public class DropDownPopup {
    public final PopupWindow popupWindow;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PopupResizeRunnable resizeRunnable;

    public DropDownPopup(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
        this.resizeRunnable = new PopupResizeRunnable(popupWindow);
    }
}
