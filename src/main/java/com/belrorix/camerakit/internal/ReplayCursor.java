package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * One observer's place in a {@link ReplayBuffer}: value is the last node it was given, and the
 * counter serializes the replays to it.
 */
public abstract class ReplayCursor extends AtomicInteger implements Disposable {
    public final EventObserver subscriber;
    public Object value;
    public volatile boolean disposed;

    protected ReplayCursor(EventObserver subscriber) {
        this.subscriber = subscriber;
    }
}
