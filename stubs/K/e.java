/** Stand-in for androidx.core's {@code HandlerCompat} under its invented name: a makes an async Handler. */
package K;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public final class e {
    private e() {
    }

    public static Handler a(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
