package app.wordsearch;

import app.emitter.RoundEmitter;

/**
 * Generates a round off the main thread, delivering it through the emitter.
 */
public final class RoundTask implements Runnable {
    public final GridGenerator generator;
    public final RoundEmitter emitter;

    public RoundTask(GridGenerator generator, RoundEmitter emitter) {
        this.generator = generator;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        generator.generate(emitter);
    }
}
