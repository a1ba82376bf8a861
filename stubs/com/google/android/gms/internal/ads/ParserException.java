/** Stand-in for the media parser's ParserException bundled in Google Mobile Ads: malformed input. */
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class ParserException extends IOException {
    public ParserException(String message) {
        super(message);
    }
}
