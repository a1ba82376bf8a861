/** Stand-in for Play services' {@code Task}: a value that is complete once notifyDone has run. */
package tasks;

public class AsyncResult {
    public Object value;
    public boolean complete;

    public void notifyDone() {
        complete = true;
    }
}
