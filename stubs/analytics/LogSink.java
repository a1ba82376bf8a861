/**
 * Stand-in for the GMS measurement log sink (a level of its logger): log writes a message with zero
 * to three arguments to android.util.Log.
 */
package analytics;

import android.util.Log;

public class LogSink {
    public final String tag;
    public final int priority;

    public LogSink(String tag, int priority) {
        this.tag = tag;
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, tag, message);
    }

    public void log(Object argument, String message) {
        Log.println(priority, tag, message + ": " + argument);
    }

    public void log(String message, Object first, Object second) {
        Log.println(priority, tag, message + ": " + first + ", " + second);
    }

    public void log(String message, Object first, Object second, Object third) {
        Log.println(priority, tag, message + ": " + first + ", " + second + ", " + third);
    }
}
