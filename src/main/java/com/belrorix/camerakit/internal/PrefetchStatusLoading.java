/*
 * No shared instance; separate Loading objects never compare equal.
 */
package com.belrorix.camerakit.internal;

/**
 * Prefetching is under way.
 */
public final class PrefetchStatusLoading extends PrefetchStatus {
    @Override
    public String toString() {
        return "Loading";
    }
}
