/** Stand-in for the concrete Play services binder proxy. */
package service;

import android.os.IBinder;

import binder.ServiceProxy;

public class ServiceProxyImpl extends ServiceProxy {
    public ServiceProxyImpl(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
