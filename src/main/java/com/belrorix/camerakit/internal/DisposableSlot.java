package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one disposable at a time: update() disposes the one it replaces, replace() leaves it
 * alone; disposing the slot disposes what it holds and whatever is put in later.
 */
public class DisposableSlot extends AtomicReference implements StreamSubscription {
    public DisposableSlot() {
    }

    public DisposableSlot(Disposable initial) {
        lazySet(initial);
    }

    public boolean update(Disposable next) {
        return DisposableHelper.set(this, next);
    }

    public boolean replace(Disposable next) {
        return DisposableHelper.replace(this, next);
    }

    public Disposable current() {
        Object current = get();
        return current == DisposableHelper.DISPOSED ? EmptyQueue.INSTANCE : (Disposable) current;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }
}
