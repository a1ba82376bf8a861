/** Stand-in for the Google Mobile Ads ping reporter: it keeps the events reported to it. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Map;

public class PingReporter {
    public final ArrayList<Map<String, String>> events = new ArrayList<>();
}
