/** Stand-in for a Play services API client: getProxy is its connected service interface. */
package client;

import binder.ServiceProxy;

public interface ServiceClient {
    ServiceProxy getProxy();
}
