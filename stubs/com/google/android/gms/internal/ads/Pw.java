/** Stand-in for a Google Mobile Ads binder-side interface the merged MultiHandler also declares. */
package com.google.android.gms.internal.ads;

public interface Pw {
}
