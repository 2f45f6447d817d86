package com.belrorix.camerakit.internal;

/**
 * A stream that is also a subscriber (a processor): what it takes as a subscriber goes on to the
 * observers subscribed to it as a stream.
 */
public abstract class SubscriberBase extends Completable implements Subscriber {
}
