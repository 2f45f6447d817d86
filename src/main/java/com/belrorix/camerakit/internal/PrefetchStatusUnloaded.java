/*
 * Nothing prefetched, as one shared INSTANCE; the private constructor prevents others, so it can
 * be compared by identity.
 */
package com.belrorix.camerakit.internal;

/**
 * Nothing has been prefetched.
 */
public final class PrefetchStatusUnloaded extends PrefetchStatus {
    public static final PrefetchStatusUnloaded INSTANCE = new PrefetchStatusUnloaded();

    private PrefetchStatusUnloaded() {
    }

    @Override
    public String toString() {
        return "Unloaded";
    }
}
