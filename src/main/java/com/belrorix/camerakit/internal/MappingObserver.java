/*
 * Observer that passes values and completion through unchanged but turns an upstream error into a
 * final value: the mapper's result for the error is emitted with onNext, followed by onComplete.
 * It also serves as the downstream's disposable, forwarding dispose and isDisposed to the
 * upstream.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class MappingObserver implements Subscriber5, Disposable {

    public final Subscriber5 downstream;
    public final ValueMapper mapper;

    public Disposable upstreamDisposable;

    public MappingObserver(
        Subscriber5 downstream,
        ValueMapper mapper
    ) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // The upstream is stored and announced downstream only when DisposableHelper.validate
        // accepts it against the one already held.
        if (DisposableHelper.validate(this.upstreamDisposable, d)) {
            upstreamDisposable = d;
            downstream.onSubscribe((Disposable) this);
        }
    }

    @Override
    public final void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public final void onError(Throwable throwable) {
        Object result;
        try {
            result = mapper.apply(throwable);
        } catch (Throwable mapperThrowable) {
            ErrorHandler.throwIfFatal(mapperThrowable);
            downstream.onError(new CompositeErrorException(Arrays.asList(throwable, mapperThrowable)));
            return;
        }

        // A null mapped value is reported as a NullPointerException whose cause is the original
        // error.
        if (result == null) {
            NullPointerException nullPointerException = new NullPointerException("The supplied value is null");
            nullPointerException.initCause(throwable);
            downstream.onError(nullPointerException);
        } else {
            downstream.onNext(result);
            downstream.onComplete();
        }
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    /**
     * dispose and isDisposed both need onSubscribe to have stored the upstream first.
     */
    @Override
    public final void dispose() {
        upstreamDisposable.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstreamDisposable.isDisposed();
    }
}
