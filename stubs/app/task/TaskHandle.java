/**
 * Stand-in for the Disposable slot of RxJava 2's create-emitter (library-internal, reached here
 * under this name by app.wordsearch.GridGenerator): a Disposable.
 */
package app.task;

import io.reactivex.disposables.Disposable;

public interface TaskHandle extends Disposable {
}
