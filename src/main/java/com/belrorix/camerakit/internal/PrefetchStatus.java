package com.belrorix.camerakit.internal;

/**
 * Where prefetching stands: nothing loaded, loading, or loaded.
 */
public abstract class PrefetchStatus {
}
