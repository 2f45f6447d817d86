package com.belrorix.camerakit.internal;

public final class ob3 extends AbstractSingleValueSource {
    public final Throwable a;

    public ob3(Throwable error) {
        this.a = error;
    }

    @Override
    public final void b(SingleValueObserver observer) {
        observer.a(op1.INSTANCE);
        observer.onError(a);
    }
}
