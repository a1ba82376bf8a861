/** Stand-in for Google Mobile Ads' ad web view interface: a view that can be destroyed. */
package com.google.android.gms.internal.ads;

public interface AdWebView {
    void destroy();
}
