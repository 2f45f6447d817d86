/*
 * Inner observer for one source of a zip. Its result is stored at this observer's index in the
 * coordinator's shared values array, and the coordinator's atomic counter tracks how many results
 * are still outstanding. The observer whose decrement reaches zero applies the zipper and sends
 * the result or its error downstream. An error, or a completion without a value, sets the counter
 * to zero, disposes the other inner observers and ends downstream. The AtomicReference itself
 * holds this observer's disposable.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ZipInnerSubscriber extends AtomicReference implements Observer {
    public final ZipCoordinator parent;
    public final int index;

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    public ZipInnerSubscriber(ZipCoordinator parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void onSuccess(Object obj) {
        ZipCoordinator coordinator = this.parent;
        int i = this.index;
        Object[] values = coordinator.values;
        // values is null once the zip has ended, so a late success does not write into the array.
        if (values != null) {
            values[i] = obj;
        }
        // Only the success that brings the counter to zero runs the zipper; for example, starting
        // from 3, the counts go 2, 1, 0 and the third caller zips.
        if (coordinator.decrementAndGet() == 0) {
            Object result;
            try {
                result = coordinator.zipper.apply(values);
            } catch (Throwable error) {
                // Fatal errors are rethrown by throwIfFatal; any other error clears values and
                // goes downstream as the failure.
                ErrorHandler.throwIfFatal(error);
                coordinator.values = null;
                coordinator.downstream.onError(error);
                return;
            }
            coordinator.values = null;
            coordinator.downstream.onSuccess(result);
        }
    }

    @Override
    public final void onError(Throwable observerError) {
        ZipCoordinator coordinator = this.parent;
        int firstObserverIndex = this.index;
        int i = 0;
        // getAndSet(0) lets only the first terminal signal proceed. A later error finds 0 and goes
        // to RxErrors.onError instead of downstream.
        if (coordinator.getAndSet(0) > 0) {
            ZipInnerSubscriber[] observers = coordinator.observers;
            int length = observers.length;
            // Disposes every observer except this one by skipping its own index; for example,
            // index 1 of 3 disposes observers 0 and 2.
            for (; i < firstObserverIndex; i++) {
                DisposableHelper.dispose(observers[i]);
            }
            while (++firstObserverIndex < length) {
                DisposableHelper.dispose(observers[firstObserverIndex]);
            }
            coordinator.values = null;
            coordinator.downstream.onError(observerError);
            return;
        }
        RxErrors.onError(observerError);
    }

    @Override
    public final void onComplete() {
        ZipCoordinator coordinator = this.parent;
        int firstObserverIndex = this.index;
        int i = 0;
        // A completion here means this source gave no value, so the zip cannot produce a result
        // and completes downstream. A completion after the zip has already ended does nothing.
        if (coordinator.getAndSet(0) > 0) {
            ZipInnerSubscriber[] observers = coordinator.observers;
            int length = observers.length;
            for (; i < firstObserverIndex; i++) {
                DisposableHelper.dispose(observers[i]);
            }
            while (++firstObserverIndex < length) {
                DisposableHelper.dispose(observers[firstObserverIndex]);
            }
            coordinator.values = null;
            coordinator.downstream.onComplete();
        }
    }
}
