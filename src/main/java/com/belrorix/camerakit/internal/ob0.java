package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * On each get, returns the f() result of the source, cast to pa0.
 */
public final class ob0 implements Provider {
    public final jx0 a;

    public ob0(jx0 source) {
        this.a = source;
    }

    @Override
    public final Object get() {
        return ((pa0) this.a).f();
    }
}
