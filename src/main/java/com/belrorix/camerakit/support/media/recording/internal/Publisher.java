package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A source of items that a subscriber is subscribed to.
 */
public interface Publisher {
    void subscribeSafely(SafeSubscriber subscriber);
}
