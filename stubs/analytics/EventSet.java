/** Stand-in for the GMS measurement log levels: one sink per level the code picks from. */
package analytics;

import android.util.Log;

public final class EventSet {
    public final LogSink defaultEvent = new LogSink("FA", Log.ERROR);
    public final LogSink viewEvent = new LogSink("FA", Log.ERROR);
    public final LogSink clickEvent = new LogSink("FA", Log.ERROR);
    public final LogSink warnings = new LogSink("FA", Log.WARN);
    public final LogSink startEvent = new LogSink("FA", Log.INFO);
    public final LogSink adStartEvent = new LogSink("FA", Log.DEBUG);
    public final LogSink adEndEvent = new LogSink("FA", Log.DEBUG);
    public final LogSink adEvent = new LogSink("FA", Log.DEBUG);
    public final LogSink endEvent = new LogSink("FA", Log.VERBOSE);
}
