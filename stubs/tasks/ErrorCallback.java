/** Stand-in for a Play services task listener interface that ActionDispatcher declares. */
package tasks;

public interface ErrorCallback {
}
