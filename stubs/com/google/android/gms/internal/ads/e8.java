/** Stand-in for a Google Mobile Ads client-side flag holder: j reads as off (p()). */
package com.google.android.gms.internal.ads;

public final class e8 {
    public static final e8 j = new e8(Boolean.FALSE);
    public final Object value;

    public e8(Object value) {
        this.value = value;
    }

    public Object p() {
        return value;
    }
}
