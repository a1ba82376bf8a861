/** Stand-in for a library callback type that ActionDispatcher kind 12 accepts (a ListenerBinder). */
package functions;

public interface ListenerCallback {
}
