/** Stand-in for the media parser's input check bundled in Google Mobile Ads. */
package com.google.android.gms.internal.ads;

public final class Js {
    private Js() {
    }

    /** Throws B7 with the message when the container input is not as expected. */
    public static void E(String message, boolean expected) throws B7 {
        if (!expected) {
            throw new B7(message);
        }
    }
}
