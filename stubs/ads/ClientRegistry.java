/** Stand-in for the Google Mobile Ads client registry: instance.flags reads flags at their defaults. */
package ads;

import com.google.android.gms.internal.ads.Flag;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final FlagReader flags = new FlagReader();

    /** Reads flags. */
    public static final class FlagReader {
        public Object read(Flag flag) {
            return flag.defaultValue;
        }
    }
}
