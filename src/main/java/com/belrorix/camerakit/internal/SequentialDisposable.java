package com.belrorix.camerakit.internal;

/**
 * Holds the disposable of the current step of a sequence: update() disposes the previous one,
 * replace() leaves it alone; disposing it ends the sequence.
 */
public final class SequentialDisposable extends DisposableSlot {
    public SequentialDisposable() {
    }

    public SequentialDisposable(Disposable initial) {
        super(initial);
    }
}
