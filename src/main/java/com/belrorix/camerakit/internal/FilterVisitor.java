/*
 * Three callbacks, each taking a CancelHandle and returning a boolean.
 */
package com.belrorix.camerakit.internal;

public interface FilterVisitor {
    boolean handleAccepted(CancelHandle handle);

    boolean handleRejected(CancelHandle handle);

    boolean handleIgnored(CancelHandle handle);
}
