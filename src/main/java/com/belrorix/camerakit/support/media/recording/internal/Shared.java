package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The state the recording package shares process-wide, once it has been set on SharedHolderImpl.
 */
public final class Shared {
}
