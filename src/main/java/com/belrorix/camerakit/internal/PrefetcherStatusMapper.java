/*
 * Maps an internal prefetch status to the public Prefetcher.Status enum.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import unnamed.MediaSdkAdapter;

public final class PrefetcherStatusMapper implements ValueMapper {
    public static final PrefetcherStatusMapper INSTANCE = new PrefetcherStatusMapper();

    @Override
    public final Object apply_2(Object obj) {
        PrefetchStatus status = (PrefetchStatus) obj;
        en2.d(status, "internalStatus");
        // Unloaded and Loaded are singletons compared by equals, while Loading is matched by type,
        // so any PrefetchStatusLoading instance maps to LOADING; any other status goes to
        // throwUnreachable.
        if (status.equals(PrefetchStatusUnloaded.INSTANCE)) {
            return LensesComponent.Prefetcher.Status.UNLOADED;
        }
        if (status instanceof PrefetchStatusLoading) {
            return LensesComponent.Prefetcher.Status.LOADING;
        }
        if (status.equals(PrefetchStatusLoaded.INSTANCE)) {
            return LensesComponent.Prefetcher.Status.LOADED;
        }
        MediaSdkAdapter.throwUnreachable();
        return null;
    }
}
