package com.belrorix.camerakit.internal;

/**
 * A {@link Subscription2} under the name the subscriber side of a processor gives it.
 */
public interface FlowSubscription extends Subscription2 {
}
