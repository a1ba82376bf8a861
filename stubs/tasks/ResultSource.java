/** Stand-in for Play services' {@code TaskCompletionSource}: completes its result. */
package tasks;

public class ResultSource {
    public final AsyncResult result = new AsyncResult();

    public void setResult(Object value) {
        result.value = value;
        result.notifyDone();
    }
}
