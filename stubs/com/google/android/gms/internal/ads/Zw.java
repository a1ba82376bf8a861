/** Stand-in for the FutureCallback interface bundled in Google Mobile Ads: x on failure, p on success. */
package com.google.android.gms.internal.ads;

public interface Zw {
    void x(Throwable error);

    void p(Object result);
}
