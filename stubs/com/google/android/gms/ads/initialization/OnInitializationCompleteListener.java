package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' OnInitializationCompleteListener (not available here). The app's
 * listeners declare no method, and the stand-in MobileAds never calls back.
 */
public interface OnInitializationCompleteListener {
}
