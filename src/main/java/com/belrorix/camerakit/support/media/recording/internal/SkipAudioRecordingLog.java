/*
 * Supplies, on demand, the fixed message logged when audio is not to be recorded and setting up
 * the audio recorder is skipped. One INSTANCE is shared.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class SkipAudioRecordingLog extends Lambda implements Thunk {
    public static final SkipAudioRecordingLog INSTANCE = new SkipAudioRecordingLog();

    public SkipAudioRecordingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "should not record audio, no need to setup audio recorder";
    }
}
