package com.belrorix.camerakit.internal;

/**
 * The marker a scheduled action holds once it is disposed ({@link Defaults2#defaultDispatcher}).
 */
public interface DisposedSentinel extends DisposableResource {
}
