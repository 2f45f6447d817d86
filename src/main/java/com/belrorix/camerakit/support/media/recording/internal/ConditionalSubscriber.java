package com.belrorix.camerakit.support.media.recording.internal;

import org.reactivestreams.Subscriber;

/**
 * A subscriber that says whether it took an item, so a filtering source need not request again.
 */
public interface ConditionalSubscriber extends Subscriber {
    boolean tryOnNext(Object item);
}
