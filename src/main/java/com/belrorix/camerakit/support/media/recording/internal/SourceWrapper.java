package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A source that is not a ReactiveSource: it takes subscribers as they are.
 */
public interface SourceWrapper {
    void subscribe(SafeSubscriber subscriber);
}
