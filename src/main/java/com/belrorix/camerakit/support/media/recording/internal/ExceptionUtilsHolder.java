package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The shared instance of the exception helpers.
 */
public final class ExceptionUtilsHolder {
}
