package app.request;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for Google Mobile Ads' internal ad-request builder: the collections
 * OpenWordbookClickListener reads when it builds a request with a test device id.
 */
public final class RequestBuilder {
    public final HashSet testDeviceIds = new HashSet();
    public final HashSet entries = new HashSet();
    public final HashMap properties = new HashMap();
    public final HashSet options = new HashSet();
}
