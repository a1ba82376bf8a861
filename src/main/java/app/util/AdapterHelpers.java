package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers the app's adapters share.
 */
public final class AdapterHelpers {
    private AdapterHelpers() {
    }

    /** Inflates layout id from the context of parent; root and attachToRoot go to inflate(). */
    public static View inflate(ViewGroup parent, int id, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(id, root, attachToRoot);
    }

    /** Appends i to s. */
    public static String concat(String s, int i) {
        return s + i;
    }

    /** Appends a, then b, to sb and returns the whole text. */
    public static String append(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
