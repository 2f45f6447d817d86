package com.belrorix.camerakit.internal;

/**
 * A {@link ResultConsumer} of the errors no stream could deliver.
 */
public interface ObjectConsumer extends ResultConsumer {
}
