package app.wordsearch;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cache.ObjectCache;
import app.emitter.RoundEmitter;
import app.listeners.TaskRunnable;
import app.model.BoardState;
import app.repository.RoundStore;
import app.repository.WordSource;
import app.util.Loader;
import app.util.TickTimer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.schedulers.Schedulers;

public class GameViewModel extends ViewModel {
    public BoardState board;
    public int counter;
    public MutableLiveData boardLive;
    public MutableLiveData statusLive;
    public Loader loader;
    public GameEvent pendingEvent = null;

    public final RoundStore database;
    public final WordSource settings;
    public final ObjectCache cache;
    public final TickTimer executor;
    /**
     * The round being generated; disposing it drops a round that is not delivered yet.
     */
    public RoundEmitter roundEmitter;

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
        boardLive = new MutableLiveData();
        statusLive = new MutableLiveData();
        Loader newLoader = new Loader();
        newLoader.started = new AtomicBoolean(false);
        loader = newLoader;
    }

    /**
     * Starts a round of rowCount x colCount: posts the generating state at once, builds and saves
     * the board on a background thread, and hands it to onRoundGenerated on the main thread.
     */
    public final void startNewRound(int rowCount, int colCount) {
        executor.stop();
        if (roundEmitter != null) {
            roundEmitter.dispose();
        }
        CellSelectedEvent generating = new CellSelectedEvent();
        generating.row = rowCount;
        generating.column = colCount;
        pendingEvent = generating;
        statusLive.setValue(generating);
        RoundEmitter emitter = new RoundEmitter(new RoundDelivery(this, new Handler(Looper.getMainLooper())));
        roundEmitter = emitter;
        Schedulers.io().scheduleDirect(new RoundTask(new GridGenerator(this, colCount, rowCount), emitter));
    }

    /**
     * The new round is played from here on: the board and its time are kept, the playing state is
     * posted and the timer starts.
     */
    public final void onRoundGenerated(BoardState round) {
        board = round;
        counter = round.duration;
        ResultReadyEvent playing = new ResultReadyEvent(round);
        pendingEvent = playing;
        statusLive.setValue(playing);
        executor.start();
    }

    public final void pauseTimer() {
        executor.stop();
    }

    /**
     * Only a round being played has a running time; a finished or generating one does not.
     */
    public final void resumeTimer() {
        if (pendingEvent instanceof ResultReadyEvent) {
            executor.start();
        }
    }

    @Override
    protected void onCleared() {
        executor.stop();
        if (roundEmitter != null) {
            roundEmitter.dispose();
            roundEmitter = null;
        }
    }
}
