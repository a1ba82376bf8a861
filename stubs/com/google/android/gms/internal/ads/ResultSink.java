/** Stand-in for a Google Mobile Ads result receiver: deliver takes one delivered result. */
package com.google.android.gms.internal.ads;

public interface ResultSink {
    void deliver(Object result);
}
