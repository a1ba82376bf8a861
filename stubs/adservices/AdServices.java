/** Stand-in for the Google Mobile Ads service registry: services.flags reads flags at their defaults. */
package adservices;

import com.google.android.gms.internal.ads.Flag;

public final class AdServices {
    public static final AdServices services = new AdServices();
    public final Flags flags = new Flags();

    private AdServices() {
    }

    /** Reads flags. */
    public static final class Flags {
        public Object isEnabled(Flag flag) {
            return flag.defaultValue;
        }
    }
}
