/** Stand-in for a library binder peer type that MultiHandler's no-op lookups return. */
package proxy;

public class ProxyPeer {
}
