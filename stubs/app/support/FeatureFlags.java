/**
 * Stand-in for androidx.webkit's internal feature check of WEB_MESSAGE_ARRAY_BUFFER. webkit 1.4.0
 * has no array-buffer messages, so the feature reads as off.
 */
package app.support;

public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();

    private FeatureFlags() {
    }

    public boolean isEnabled() {
        return false;
    }
}
