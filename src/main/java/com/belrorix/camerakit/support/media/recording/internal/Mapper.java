package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Decides from the number of attempts so far and the error whether a failed source is subscribed
 * again.
 */
public interface Mapper {
    boolean test(Object attempts, Object error) throws Exception;
}
