package app.util;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Runs tick every interval ms on handler while running. The owner fills every field before the
 * first start(); tick re-posts itself while running is true, and stop() removes it.
 */
public final class TickTimer {
    public ArrayList listeners;
    public ArrayList pendingAdd;
    public ArrayList pendingRemove;
    public boolean running;
    public long elapsed;
    public long interval;
    public Handler handler;
    public Runnable callback;
    public Runnable tick;

    public void start() {
        // A second start while running would post a second tick and double the rate.
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, interval);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
