/*
 * Runs a Callable once per subscriber and turns its outcome into a single terminal signal. A
 * non-null result gives onSuccess, null gives onComplete, and a thrown error gives onError. The
 * observer receives a disposable first, and each later step checks it so that nothing is delivered
 * after disposal. get() calls the same Callable directly for synchronous use.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.Callable;

public final class CallableSource2 extends AbstractValueSource implements Provider3 {
    public final Callable callable;

    public CallableSource2(Callable callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        AtomicReferenceDisposable disposable = Disposable.empty();
        observer.onSubscribe(disposable);
        // If the observer disposed during onSubscribe, the callable is never run.
        if (!disposable.isDisposed()) {
            Object call;
            try {
                call = this.callable.call();
            } catch (Throwable th) {
                // Fatal throwables are rethrown by throwIfFatal. Other errors go to the observer,
                // or to RxErrors.report when the observer has already disposed.
                ErrorHandler.throwIfFatal(th);
                if (!disposable.isDisposed()) {
                    observer.onError(th);
                } else {
                    RxErrors.report(th);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                // A null result counts as empty, not as an error.
                if (call == null) {
                    observer.onComplete();
                } else {
                    observer.onSuccess(call);
                }
            }
        }
    }

    @Override // com.belrorix.camerakit.internal.Provider3
    public final Object get() {
        try {
            return this.callable.call();
        } catch (Throwable th) {
            // Checked exceptions from call() leave get() as they are, without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
