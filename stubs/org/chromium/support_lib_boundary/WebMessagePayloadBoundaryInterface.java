/**
 * Stand-in for the webkit boundary interface of a web-message payload (added after webkit 1.4.0,
 * which is what is on the class path): type 0 is a string, 1 an array buffer.
 */
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface extends FeatureFlagHolderBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
