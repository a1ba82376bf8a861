/** Stand-in for the FutureCallback interface bundled in Google Mobile Ads: onFailure and onSuccess. */
package com.google.android.gms.internal.ads;

public interface FutureCallback {
    void onFailure(Throwable error);

    void onSuccess(Object result);
}
