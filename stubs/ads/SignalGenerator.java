/**
 * Stand-in for Google Mobile Ads' signal generator: pingReporter its reporter, initialized whether
 * initialization succeeded, attemptCount the attempt count; initializeWebViewForSignalCollection()
 * starts another attempt.
 */
package ads;

import com.google.android.gms.internal.ads.PingReporter;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SignalGenerator {
    public final PingReporter pingReporter = new PingReporter();
    public final AtomicBoolean initialized = new AtomicBoolean();
    public final AtomicInteger attemptCount = new AtomicInteger();
    public int attempts;

    public void initializeWebViewForSignalCollection() {
        attempts++;
    }
}
