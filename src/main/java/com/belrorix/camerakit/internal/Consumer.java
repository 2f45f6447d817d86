package com.belrorix.camerakit.internal;

/**
 * A {@link ResultConsumer} under the name its users give it: takes each value handed to accept.
 */
public interface Consumer extends ResultConsumer {
}
