package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A kind of event a recording logs once.
 */
public interface LogKind {
}
