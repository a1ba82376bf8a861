/**
 * Stand-in for Play services' {@code TaskCompletionSource}, whose task the code reads as result
 * (private there): setResult completes it.
 */
package tasks;

public class TaskCompletionSource {
    public final Task result = new Task();

    public void setResult(Object value) {
        result.value = value;
        result.notifyDone();
    }
}
