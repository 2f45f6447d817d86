package com.belrorix.camerakit.internal;

/**
 * A {@link ResultConsumer} of the disposable an observer is handed on subscription.
 */
public interface EmptyConsumer extends ResultConsumer {
}
