package com.belrorix.camerakit.internal;

public final class ob0 implements e94 {
    public final jx0 a;

    public ob0(jx0 source) {
        this.a = source;
    }

    @Override
    public final Object get() {
        return ((pa0) this.a).f();
    }
}
