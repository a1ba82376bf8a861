/**
 * Stand-in for the GMS measurement log sink (a level of its logger), merged into the ads package:
 * e, f, g and h log a message with zero to three arguments to android.util.Log.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Wa {
    public final String tag;
    public final int priority;

    public Wa(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void e(String message) {
        Log.println(priority, tag, message);
    }

    public void f(Object argument, String message) {
        Log.println(priority, tag, message + ": " + argument);
    }

    public void g(String message, Object first, Object second) {
        Log.println(priority, tag, message + ": " + first + ", " + second);
    }

    public void h(String message, Object first, Object second, Object third) {
        Log.println(priority, tag, message + ": " + first + ", " + second + ", " + third);
    }
}
