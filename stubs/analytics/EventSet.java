/** Stand-in for the GMS measurement log levels: one sink per level the code picks from. */
package analytics;

import android.util.Log;

import com.google.android.gms.internal.ads.Wa;

public final class EventSet {
    public final Wa defaultEvent = new Wa("FA", Log.ERROR);
    public final Wa viewEvent = new Wa("FA", Log.ERROR);
    public final Wa clickEvent = new Wa("FA", Log.ERROR);
    public final Wa warnings = new Wa("FA", Log.WARN);
    public final Wa startEvent = new Wa("FA", Log.INFO);
    public final Wa adStartEvent = new Wa("FA", Log.DEBUG);
    public final Wa adEndEvent = new Wa("FA", Log.DEBUG);
    public final Wa adEvent = new Wa("FA", Log.DEBUG);
    public final Wa endEvent = new Wa("FA", Log.VERBOSE);
}
