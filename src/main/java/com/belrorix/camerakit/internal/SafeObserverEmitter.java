/*
 * Emitter that forwards onNext, onError and onComplete to one downstream subscriber until it is
 * disposed, and disposes itself after any terminal signal. Its disposable state lives in the
 * AtomicReference this object is cast to: get() reads it, and DisposableHelper changes it. Null
 * values and null errors are turned into NullPointerException errors instead of being passed on.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SafeObserverEmitter extends ProducerSink implements Producer, StreamEmitter, ObservableEmitter, ResponseEmitter, EmitterImpl, Disposable, Subscriber3 {

    public final Subscriber5 downstream;

    public SafeObserverEmitter(Subscriber5 downstream) {
        this.downstream = downstream;
    }

    /**
     * Returns true only when the error reached downstream. A disposed emitter returns false and
     * does not forward the error. Disposal runs in finally, so even if downstream.onError throws,
     * no later signal gets through.
     */
    public final boolean onError(Throwable error) {
        if (error == null) {
            NoFurtherExceptionsThrowable terminated = ExceptionHelper.TERMINATED;
            error = new NullPointerException("onError called with a null Throwable." + " Null values are generally not allowed in 3.x operators and sources.");
        }
        if (DisposableHelper.isDisposed((Disposable) get())) {
            return false;
        }
        try {
            this.downstream.onError(error);
            return true;
        } finally {
            DisposableHelper.dispose((AtomicReference) this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose((AtomicReference) this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final String toString() {
        return unnamed.CrashReporter.join("zr3{", super.toString(), "}");
    }

    @Override
    public final void onNext(Object data) {
        // A null value becomes a NullPointerException error. If the emitter was already disposed,
        // that error goes to RxErrors.onError so it is not lost.
        if (data == null) {
            NoFurtherExceptionsThrowable terminated = ExceptionHelper.TERMINATED;
            NullPointerException nullPointerException = new NullPointerException("onNext called with a null value." + " Null values are generally not allowed in 3.x operators and sources.");
            if (!onError(nullPointerException)) {
                RxErrors.onError(nullPointerException);
                return;
            }
        } else if (!DisposableHelper.isDisposed((Disposable) get())) {
            this.downstream.onNext(data);
        }
    }

    /** onNext under the name the lens metrics listener gives it. */
    public final void accept(Object data) {
        onNext(data);
    }

    /** onNext under the names some users give it. */
    public final void emit(Object data) {
        onNext(data);
    }

    public final void a(Object data) {
        onNext(data);
    }

    /** onComplete under its short name. */
    public final void a() {
        onComplete();
    }

    /**
     * Completes downstream at most once. The first call disposes the emitter in finally, so any
     * later call, or a call after dispose, does nothing.
     */
    @Override
    public final void onComplete() {
        if (!DisposableHelper.isDisposed((Disposable) get())) {
            try {
                this.downstream.onComplete();
            } finally {
                DisposableHelper.dispose((AtomicReference) this);
            }
            return;
        }
    }

}
