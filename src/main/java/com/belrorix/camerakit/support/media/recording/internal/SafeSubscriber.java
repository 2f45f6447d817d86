package com.belrorix.camerakit.support.media.recording.internal;

/**
 * What a ReactiveSource is subscribed with.
 */
public interface SafeSubscriber extends ItemObserver {
}
