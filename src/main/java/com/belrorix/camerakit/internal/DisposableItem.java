package com.belrorix.camerakit.internal;

/**
 * A {@link Disposable} under the name its users give it.
 */
public interface DisposableItem extends CancelHandle {
}
