/** Stand-in for Google Mobile Ads' mediation {@code AbstractAdViewAdapter} (not available here). */
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
