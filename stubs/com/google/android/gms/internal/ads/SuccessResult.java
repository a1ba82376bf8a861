/** Stand-in for a Google Mobile Ads success result: the payload and its kind. */
package com.google.android.gms.internal.ads;

public final class SuccessResult {
    public final Object payload;
    public final int kind;

    public SuccessResult(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }
}
