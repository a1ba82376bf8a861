package config;

/**
 * Stand-in for a Google Mobile Ads internal class under an invented name: the R8-compiled
 * interstitial callback (app.listeners.AdLoadCallback) reads its static int and discards it.
 */
public final class AppConstants {
    public static int code;

    private AppConstants() {
    }
}
