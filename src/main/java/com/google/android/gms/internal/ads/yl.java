package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small helpers the app's adapters share. R8 outlined them into this class, which only carries a
 * Play-services package name; none of it is ads code.
 */
public final class yl {
    private yl() {
    }

    /** Inflates layout id from the context of parent; root and attachToRoot go to inflate(). */
    public static View j(ViewGroup parent, int id, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(id, root, attachToRoot);
    }

    /** Appends i to s. */
    public static String k(String s, int i) {
        return s + i;
    }

    /** Appends a, then b, to sb and returns the whole text. */
    public static String o(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
