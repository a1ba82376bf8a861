package app.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Empty OnInitializationCompleteListener implementation.
public final class NoOpCallback implements OnInitializationCompleteListener {
}
