package com.belrorix.camerakit.internal;

/**
 * The source a {@link RequestSubscription} belongs to: drain delivers what its subscribers have
 * requested, remove takes a cancelled subscription out.
 */
public interface RequestSubscriptionParent {
    void drain();

    void remove(RequestSubscription subscription);
}
