/**
 * Stand-in for the task a Play services {@code TaskCompletionSource} completes (private there): a
 * value that is complete once notifyDone has run.
 */
package tasks;

public class Task {
    public Object value;
    public boolean complete;

    public void notifyDone() {
        complete = true;
    }
}
