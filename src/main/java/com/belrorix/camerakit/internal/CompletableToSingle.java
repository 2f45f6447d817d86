package com.belrorix.camerakit.internal;

/**
 * Turns a completion into one value: when the source a completes, b is passed on
 * ({@link ResultObserver}); its error passes on as it is.
 */
public final class CompletableToSingle extends AbstractSingle {
    public final AbstractCompletable a;
    public final Object b;

    public CompletableToSingle(AbstractCompletable source, Object value) {
        this.a = source;
        this.b = value;
    }

    @Override
    public void b(SingleObserver observer) {
        this.a.a(new ResultObserver(this, observer));
    }
}
