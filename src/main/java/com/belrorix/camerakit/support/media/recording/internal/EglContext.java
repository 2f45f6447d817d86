package com.belrorix.camerakit.support.media.recording.internal;

/**
 * An EGL context window surfaces can be made for.
 */
public interface EglContext {
}
