/** Stand-in for the Google Mobile Ads query-info waiter: it keeps the results handed to it. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class QueryInfoWaiter implements ResultSink {
    public final ArrayList<Object> results = new ArrayList<>();

    @Override
    public void deliver(Object result) {
        results.add(result);
    }
}
