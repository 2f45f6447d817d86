/*
 * Source that subscribes each incoming subscriber to the sink, wrapped in a new EmitterObserver.
 */
package com.belrorix.camerakit.internal;

public final class ObserverWrapper extends ReactiveSource {

    public final EmitterSource sink;

    public ObserverWrapper(EmitterSource sink) {
        this.sink = sink;
    }

    @Override
    public final void subscribeActual(final Subscriber2 s) {
        sink.subscribe((Subscriber2) new EmitterObserver(s));
    }
}
