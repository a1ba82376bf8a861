/** Stand-in for a Play services task listener interface the merged ActionDispatcher declares. */
package tasks;

public interface ErrorCallback {
}
