/** Stand-in for the Google Mobile Ads query-info waiter: it keeps the results handed to it. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class kj implements QC {
    public final ArrayList<Object> results = new ArrayList<>();

    @Override
    public void x1(Object result) {
        results.add(result);
    }
}
