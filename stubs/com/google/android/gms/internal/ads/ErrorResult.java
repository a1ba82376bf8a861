/** Stand-in for a Google Mobile Ads failure result: a message and a code. */
package com.google.android.gms.internal.ads;

public final class ErrorResult {
    public final String message;
    public final int code;

    public ErrorResult(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
