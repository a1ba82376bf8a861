/**
 * Stand-in for the webkit boundary interface of a web message. webkit 1.4.0 has it without
 * getMessagePayload (added in later versions), so it is declared here again with that member.
 */
package org.chromium.support_lib_boundary;

import java.lang.reflect.InvocationHandler;

public interface WebMessageBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    String getData();

    InvocationHandler[] getPorts();

    InvocationHandler getMessagePayload();
}
