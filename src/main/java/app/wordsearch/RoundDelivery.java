package app.wordsearch;

import android.os.Handler;

import app.model.BoardState;
import app.observer.Observer;

/**
 * Takes a generated round on the generator's thread and passes it to the view model on the
 * handler's (main) thread.
 */
public final class RoundDelivery implements Observer, Runnable {
    public final GameViewModel model;
    public final Handler handler;
    public BoardState round;

    public RoundDelivery(GameViewModel model, Handler handler) {
        this.model = model;
        this.handler = handler;
    }

    @Override
    public void onNext(Object value) {
        round = (BoardState) value;
        handler.post(this);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void run() {
        // Only the model's current round is delivered: not one replaced by a newer round, and
        // none once the model is cleared.
        if (model.roundEmitter == null || model.roundEmitter.observer != this) {
            return;
        }
        model.onRoundGenerated(round);
    }
}
