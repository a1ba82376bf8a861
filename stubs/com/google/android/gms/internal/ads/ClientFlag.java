/** Stand-in for a Google Mobile Ads client-side flag holder: backgroundQueryInfo reads as off (get()). */
package com.google.android.gms.internal.ads;

public final class ClientFlag {
    public static final ClientFlag backgroundQueryInfo = new ClientFlag(Boolean.FALSE);
    public final Object value;

    public ClientFlag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
