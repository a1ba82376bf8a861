package app.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Declares no members, so everything it provides comes from OnInitializationCompleteListener itself.
 */
public final class EmptyCallbackListener implements OnInitializationCompleteListener {
    public EmptyCallbackListener() {
    }
}
