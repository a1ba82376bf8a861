package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest and AdRequest.Builder (not available here): a request
 * carries nothing, since there is no ad service to send it to.
 */
public class AdRequest {
    protected AdRequest(Builder builder) {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
