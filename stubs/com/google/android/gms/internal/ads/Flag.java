/** Stand-in for a Google Mobile Ads flag: it carries its default value, which is what it reads as here. */
package com.google.android.gms.internal.ads;

public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
