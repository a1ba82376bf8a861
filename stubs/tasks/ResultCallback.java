/** Stand-in for Play services' {@code OnCompleteListener}. */
package tasks;

public interface ResultCallback {
    void onResult(Object value);
}
