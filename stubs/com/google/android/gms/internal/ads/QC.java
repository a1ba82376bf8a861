/** Stand-in for a Google Mobile Ads result receiver: x1 takes one delivered result. */
package com.google.android.gms.internal.ads;

public interface QC {
    void x1(Object result);
}
