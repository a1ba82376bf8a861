/**
 * Stand-in for the downstream Observer that RxJava 2's create-emitter holds (library-internal,
 * reached under this name by app.wordsearch.GridGenerator): onResult is its onNext.
 */
package app.observer;

public interface RoundObserver<T> {

    void onResult(T value);

    void onComplete();
}
