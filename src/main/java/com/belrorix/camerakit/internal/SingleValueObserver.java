package com.belrorix.camerakit.internal;

/**
 * The observer of a single-value source ({@link SingleObserver}) as an
 * {@link AbstractSingleValueSource} takes it.
 */
public interface SingleValueObserver extends SingleObserver {
}
