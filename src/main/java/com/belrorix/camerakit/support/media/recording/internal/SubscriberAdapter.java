package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.FlowSubscriber;

/**
 * Exposes a Completion as an AbstractFlowable. downstream must be a Completion or subscribing
 * throws ClassCastException.
 */
public final class SubscriberAdapter extends AbstractFlowable {
    public final CompletionSource downstream;

    public SubscriberAdapter(CompletionSource downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void subscribeActual(FlowSubscriber subscriber) {
        ((Completion) downstream).subscribe(new SubscriberBridge(subscriber));
    }
}
