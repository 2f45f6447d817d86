package com.belrorix.camerakit.support.media.recording.internal;

import org.reactivestreams.Subscriber;

/**
 * Exposes a Task as an AbstractFlowable. downstream must be a Task or subscribing
 * throws ClassCastException.
 */
public final class SubscriberAdapter extends AbstractFlowable {
    public final CompletableSource downstream;

    public SubscriberAdapter(CompletableSource downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        ((Task) downstream).subscribe(new SubscriberBridge(subscriber));
    }
}
