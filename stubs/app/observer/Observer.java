/**
 * Stand-in for RxJava 2's {@code Observer} as its create-emitter delivers to it (reached by
 * app.wordsearch.GridGenerator): onNext takes each value, onComplete ends the stream.
 */
package app.observer;

public interface Observer<T> {

    void onNext(T value);

    void onComplete();
}
