/*
 * Supplies, on demand, the fixed message logged when a silent audio frame cannot be compensated
 * because the audio duration is invalid. One shared INSTANCE serves every call.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class InvalidAudioDurationLog extends Lambda implements Thunk {
    public static final InvalidAudioDurationLog INSTANCE = new InvalidAudioDurationLog();

    public InvalidAudioDurationLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Invalid audio duration, could not compensate silent audio frame";
    }
}
