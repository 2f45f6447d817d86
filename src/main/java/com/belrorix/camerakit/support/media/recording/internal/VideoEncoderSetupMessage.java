/*
 * Shared lazy log message marking the video encoder setup step; invoke always returns the same
 * fixed text.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class VideoEncoderSetupMessage extends Lambda implements Thunk {

    public static final VideoEncoderSetupMessage INSTANCE = new VideoEncoderSetupMessage();

    public VideoEncoderSetupMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setupVideoEncoder";
    }
}
