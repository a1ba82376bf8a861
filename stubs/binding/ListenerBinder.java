/** Stand-in for the library callback ActionDispatcher kind 12 keeps as its target. */
package binding;

import functions.ListenerCallback;

public class ListenerBinder implements ListenerCallback {
}
