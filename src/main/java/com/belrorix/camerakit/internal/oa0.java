package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.Source;

/**
 * On each get, casts the factory to ra0, reads the Source from its p provider and passes it
 * through e64.a.
 */
public final class oa0 implements Provider {
    public final ix0 a;

    public oa0(ix0 factory) {
        this.a = factory;
    }

    @Override
    public final Object get() {
        return (Source) e64.a((Source) ((ra0) this.a).p.get());
    }
}
