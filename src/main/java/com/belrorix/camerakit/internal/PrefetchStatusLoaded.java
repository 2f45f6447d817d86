/*
 * A finished prefetch as one shared INSTANCE; the private constructor keeps it the only one, so
 * identity comparison works.
 */
package com.belrorix.camerakit.internal;

/**
 * Prefetching has finished.
 */
public final class PrefetchStatusLoaded extends PrefetchStatus {
    public static final PrefetchStatusLoaded INSTANCE = new PrefetchStatusLoaded();

    private PrefetchStatusLoaded() {
    }

    @Override
    public String toString() {
        return "Loaded";
    }
}
