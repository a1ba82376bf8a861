package app.wordsearch;

import android.os.Handler;

import androidx.lifecycle.F_2;
import androidx.lifecycle.x_2;

import app.cache.ObjectCache;
import app.listeners.TaskRunnable;
import app.model.BoardState;
import app.repository.RoundStore;
import app.repository.WordSource;
import app.util.Loader;
import app.util.TickTimer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class GameViewModel extends F_2 {
    public BoardState currentResult;
    public int counter;
    public x_2 boardLive;
    public x_2 statusLive;
    public Loader loader;
    public GameEvent pendingEvent = null;

    public final RoundStore database;
    public final WordSource settings;
    public final ObjectCache cache;
    public final TickTimer executor;

    public GameViewModel(RoundStore database, WordSource settings) {
        this.database = database;
        this.settings = settings;
        cache = new ObjectCache(10);
        TickTimer timer = new TickTimer();
        // Every timer field is set here; it starts stopped, with a 1000 ms interval.
        ArrayList list = timer.listeners = new ArrayList<>();
        timer.pendingAdd = new ArrayList<>();
        timer.pendingRemove = new ArrayList<>();
        timer.running = false;
        timer.elapsed = 0L;
        timer.interval = 1000L;
        timer.handler = new Handler();
        timer.callback = null;
        timer.tick = new TaskRunnable(timer, 20);
        executor = timer;
        // The model registers itself as the timer's first listener via a ViewModelRef.
        list.add(new ViewModelRef(this));
        // Runs last so live data and loader exist once construction ends.
        reset();
    }

    public final void reset() {
        // Fresh instances each reset; observers of the old ones see no later values.
        boardLive = new x_2();
        statusLive = new x_2();
        Loader newLoader = new Loader();
        newLoader.started = new AtomicBoolean(false);
        loader = newLoader;
    }

}
