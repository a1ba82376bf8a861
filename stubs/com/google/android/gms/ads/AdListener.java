package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (not available here): banner events, never sent. */
public abstract class AdListener {
}
