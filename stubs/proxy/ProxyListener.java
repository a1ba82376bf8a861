/** Stand-in for the library listener MultiHandler kind 27 holds as its target; it keeps its owner. */
package proxy;

public final class ProxyListener {
    public final Object owner;

    public ProxyListener(Object owner) {
        this.owner = owner;
    }
}
