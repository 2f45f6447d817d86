package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/** The aggregator's pending writes: a fresh set, disposed when the aggregator shuts down. */
public final class KillSwitchSupplier implements Provider {
    @Override
    public Object get() {
        return new CompositeDisposable();
    }
}
