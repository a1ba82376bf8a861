/** Stand-in for the Google Mobile Ads service registry: services.flags reads flags at their defaults. */
package adservices;

import com.google.android.gms.internal.ads.A7;

public final class AdServices {
    public static final AdServices services = new AdServices();
    public final Flags flags = new Flags();

    private AdServices() {
    }

    /** Reads flags. */
    public static final class Flags {
        public Object isEnabled(A7 flag) {
            return flag.defaultValue;
        }
    }
}
