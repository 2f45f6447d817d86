package com.belrorix.camerakit.internal;

/**
 * The emitter of a created single-value source ({@link Emitter}): it holds
 * the disposable of the work it waits for, and a(value) delivers the value.
 */
public abstract class AbstractSingleEmitter extends SingleValueEmitter implements SingleEmitter {
    public final void a(Object value) {
        onSuccess(value);
    }
}
