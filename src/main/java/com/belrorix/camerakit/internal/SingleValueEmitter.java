package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter of a created single-value source ({@link Emitter}) under the name its users give
 * it: it holds the disposable of the work it waits for, and emitResult delivers the value.
 */
public abstract class SingleValueEmitter extends AtomicReference implements Subscription3 {
    public final void emitResult(Object value) {
        onSuccess(value);
    }
}
