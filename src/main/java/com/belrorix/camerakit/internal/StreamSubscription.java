package com.belrorix.camerakit.internal;

/**
 * A {@link Disposable} under the name its users give it; it stands for a disposable under every
 * other name as well.
 */
public interface StreamSubscription extends DisposableItem {
}
