/** Stand-in for the media parser's input check bundled in Google Mobile Ads. */
package com.google.android.gms.internal.ads;

public final class ExtractorUtil {
    private ExtractorUtil() {
    }

    /** Throws ParserException with the message when the container input is not as expected. */
    public static void checkContainerInput(String message, boolean expected) throws ParserException {
        if (!expected) {
            throw new ParserException(message);
        }
    }
}
