package com.belrorix.camerakit.internal;

/**
 * A replaceable disposable slot ({@link DisposableSlot}) under the name its users give it.
 */
public final class WriteLock extends ReplaceableDisposable {
}
