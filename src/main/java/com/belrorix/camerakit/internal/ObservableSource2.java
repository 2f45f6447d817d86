package com.belrorix.camerakit.internal;

/**
 * A source bound to one upstream subscription; terminated tells whether it has ended, so the
 * subscription is cancelled only while it runs.
 */
public abstract class ObservableSource2 {
    public volatile boolean terminated;
    public Subscription2 subscription;
}
