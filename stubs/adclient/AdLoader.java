/**
 * Stand-in for a Google Mobile Ads ad loader (not available here). requestAd returns a request
 * whose future yields a BannerAd for the banner format and null for any other.
 */
package adclient;

import android.os.Bundle;

import bannerads.BannerAd;

public class AdLoader {
    public final String adUnit;

    public AdLoader(String adUnit) {
        this.adUnit = adUnit;
    }

    public Request requestAd(String unit, Object request, String format, Object size, Object listener, int flags,
                             Object options, Bundle extras, Object callback) {
        return new Request("BANNER".equals(format) ? new BannerAd(unit) : null);
    }

    /** A pending ad request. */
    public static final class Request {
        public final Result future;

        public Request(Object value) {
            this.future = new Result(value);
        }
    }

    /** An already completed result. */
    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }

        public Object get() {
            return value;
        }
    }
}
