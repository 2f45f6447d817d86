package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * Makes the set of what the session's remote services and metrics hold until the session ends
 * (the graph's disposeOnClose, which its factories take in that slot).
 */
public final class SystemClock implements Provider {
    public static final SystemClock INSTANCE = new SystemClock();

    private SystemClock() {
    }

    @Override
    public Object get() {
        return new CompositeDisposable();
    }
}
