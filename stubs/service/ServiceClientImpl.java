/** Stand-in for a Play services client implementation connected to one service proxy. */
package service;

import binder.ServiceProxy;
import client.ServiceClient;

public class ServiceClientImpl implements ServiceClient {
    public final ServiceProxy proxy;

    public ServiceClientImpl(ServiceProxy proxy) {
        this.proxy = proxy;
    }

    @Override
    public ServiceProxy getProxy() {
        return proxy;
    }
}
