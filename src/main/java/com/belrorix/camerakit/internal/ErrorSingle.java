package com.belrorix.camerakit.internal;

/** A single-value source that hands each observer an empty disposable and then the error. */
public final class ErrorSingle extends AbstractSingleValueSource {
    public final Throwable a;

    public ErrorSingle(Throwable error) {
        this.a = error;
    }

    @Override
    public final void b(SingleValueObserver observer) {
        observer.a(op1.INSTANCE);
        observer.onError(a);
    }
}
