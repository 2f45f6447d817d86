package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/** The subject told the type of each event an aggregator has written. */
public final class ReportedTypesSupplier implements Provider {
    public static final ReportedTypesSupplier INSTANCE = new ReportedTypesSupplier();

    @Override
    public Object get() {
        return new ScopeState();
    }
}
