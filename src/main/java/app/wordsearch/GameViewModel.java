package app.wordsearch;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.cache.ObjectCache;
import app.emitter.CreateEmitter;
import app.listeners.TaskRunnable;
import app.model.BoardState;
import app.repository.RoundStore;
import app.repository.WordSource;
import app.util.SingleLiveEvent;
import app.util.TickTimer;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.schedulers.Schedulers;

public class GameViewModel extends ViewModel {
    public BoardState board;
    public int duration;
    public MutableLiveData durationLive;
    public MutableLiveData gameStateLive;
    public SingleLiveEvent answerResultLive;
    public GameState currentState = null;

    public final RoundStore roundStore;
    public final WordSource wordSource;
    public final ObjectCache cache;
    public final TickTimer timer;
    /**
     * The round being generated; disposing it drops a round that is not delivered yet.
     */
    public CreateEmitter roundEmitter;

    public GameViewModel(RoundStore roundStore, WordSource wordSource) {
        this.roundStore = roundStore;
        this.wordSource = wordSource;
        cache = new ObjectCache(10);
        TickTimer tickTimer = new TickTimer();
        // Every timer field is set here; it starts stopped, with a 1000 ms interval.
        ArrayList list = tickTimer.listeners = new ArrayList<>();
        tickTimer.pendingAdd = new ArrayList<>();
        tickTimer.pendingRemove = new ArrayList<>();
        tickTimer.running = false;
        tickTimer.elapsed = 0L;
        tickTimer.interval = 1000L;
        tickTimer.handler = new Handler();
        tickTimer.callback = null;
        tickTimer.tick = new TaskRunnable(tickTimer, 20);
        timer = tickTimer;
        // The model registers itself as the timer's first listener via a ViewModelRef.
        list.add(new ViewModelRef(this));
        // Runs last so live data and events exist once construction ends.
        reset();
    }

    public final void reset() {
        // Fresh instances each reset; observers of the old ones see no later values.
        durationLive = new MutableLiveData();
        gameStateLive = new MutableLiveData();
        SingleLiveEvent newEvent = new SingleLiveEvent();
        newEvent.pending = new AtomicBoolean(false);
        answerResultLive = newEvent;
    }

    /**
     * Starts a round of rowCount x colCount: posts the generating state at once, builds and saves
     * the board on a background thread, and hands it to onRoundGenerated on the main thread.
     */
    public final void startNewRound(int rowCount, int colCount) {
        timer.stop();
        if (roundEmitter != null) {
            roundEmitter.dispose();
        }
        GeneratingState generating = new GeneratingState();
        generating.rowCount = rowCount;
        generating.columnCount = colCount;
        currentState = generating;
        gameStateLive.setValue(generating);
        CreateEmitter emitter = new CreateEmitter(new RoundDelivery(this, new Handler(Looper.getMainLooper())));
        roundEmitter = emitter;
        Schedulers.io().scheduleDirect(new RoundTask(new GridGenerator(this, colCount, rowCount), emitter));
    }

    /**
     * The new round is played from here on: the board and its time are kept, the playing state is
     * posted and the tickTimer starts.
     */
    public final void onRoundGenerated(BoardState round) {
        board = round;
        duration = round.duration;
        PlayingState playing = new PlayingState(round);
        currentState = playing;
        gameStateLive.setValue(playing);
        timer.start();
    }

    public final void pauseTimer() {
        timer.stop();
    }

    /**
     * Only a round being played has a running time; a finished or generating one does not.
     */
    public final void resumeTimer() {
        if (currentState instanceof PlayingState) {
            timer.start();
        }
    }

    @Override
    protected void onCleared() {
        timer.stop();
        if (roundEmitter != null) {
            roundEmitter.dispose();
            roundEmitter = null;
        }
    }
}
