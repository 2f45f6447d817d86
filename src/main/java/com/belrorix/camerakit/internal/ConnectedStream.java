package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Connects its shared source once, when the first observer subscribes, and hands the
 * connection's disposable to the consumer; it stays connected after observers leave.
 */
public final class ConnectedStream extends Completable {
    public final ReplayableObservable source;
    public final ResultConsumer connection;
    public final AtomicBoolean connected = new AtomicBoolean();

    public ConnectedStream(ReplayableObservable source, ResultConsumer connection) {
        this.source = source;
        this.connection = connection;
    }

    @Override
    public void subscribeActual(Subscriber5 observer) {
        this.source.subscribe(observer);
        if (this.connected.compareAndSet(false, true)) {
            this.source.connect(this.connection);
        }
    }
}
