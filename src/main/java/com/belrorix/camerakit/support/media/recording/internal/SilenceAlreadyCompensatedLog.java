package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Log text for a second attempt to pad the start of the audio with silence.
 */
public final class SilenceAlreadyCompensatedLog extends Lambda implements Thunk {
    public static final SilenceAlreadyCompensatedLog INSTANCE = new SilenceAlreadyCompensatedLog();

    public SilenceAlreadyCompensatedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Silent audio frame already compensated";
    }
}
