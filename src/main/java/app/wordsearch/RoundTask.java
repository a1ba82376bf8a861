package app.wordsearch;

import app.emitter.CreateEmitter;

/**
 * Generates a round off the main thread, delivering it through the emitter.
 */
public final class RoundTask implements Runnable {
    public final GridGenerator generator;
    public final CreateEmitter emitter;

    public RoundTask(GridGenerator generator, CreateEmitter emitter) {
        this.generator = generator;
        this.emitter = emitter;
    }

    @Override
    public void run() {
        generator.generate(emitter);
    }
}
