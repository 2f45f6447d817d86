package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Something that holds recording resources.
 */
public interface ResourceOwner {
}
