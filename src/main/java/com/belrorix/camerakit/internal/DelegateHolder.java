package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * A provider handed out before the provider it forwards to exists, to break a cycle in the
 * service graph; the graph sets delegate once, after building it.
 */
public final class DelegateHolder implements Provider {
    public Provider delegate;

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
