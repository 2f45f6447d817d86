package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the error of a cached stream's shared upstream to every emitter there is.
 */
public final class ErrorBroadcaster implements ResultConsumer {
    public final CopyOnWriteArrayList emitters;

    public ErrorBroadcaster(CopyOnWriteArrayList emitters) {
        this.emitters = emitters;
    }

    @Override
    public void accept(Object error) {
        synchronized (this.emitters) {
            for (Object emitter : this.emitters) {
                ((Producer) emitter).onError((Throwable) error);
            }
        }
    }
}
