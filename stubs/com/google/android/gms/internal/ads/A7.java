/** Stand-in for a Google Mobile Ads flag: it carries its default value, which is what it reads as here. */
package com.google.android.gms.internal.ads;

public final class A7 {
    public final Object defaultValue;

    public A7(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
