/**
 * Stand-in for Google Mobile Ads' signal generator (invented name): C its reporter, T whether
 * initialization succeeded, U the attempt count; W3() starts another attempt.
 */
package A1;

import com.google.android.gms.internal.ads.Fl;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class k_2 {
    public final Fl C = new Fl();
    public final AtomicBoolean T = new AtomicBoolean();
    public final AtomicInteger U = new AtomicInteger();
    public int attempts;

    public void W3() {
        attempts++;
    }
}
