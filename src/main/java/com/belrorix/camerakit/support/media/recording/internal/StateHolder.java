package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The recording state a session's pending tasks are told about.
 */
public final class StateHolder {
}
