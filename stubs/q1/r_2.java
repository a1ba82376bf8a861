/** Stand-in for the Google Mobile Ads client registry (invented name): d.c reads flags at their defaults. */
package q1;

import com.google.android.gms.internal.ads.A7;

public class r_2 {
    public static final r_2 d = new r_2();
    public final FlagReader c = new FlagReader();

    /** Reads flags. */
    public static final class FlagReader {
        public Object a(A7 flag) {
            return flag.defaultValue;
        }
    }
}
