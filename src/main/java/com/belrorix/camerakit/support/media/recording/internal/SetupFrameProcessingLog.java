/*
 * Supplies, on demand, the fixed message logged when the audio frame processing pass is set up.
 * One shared INSTANCE serves all calls.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class SetupFrameProcessingLog extends Lambda implements Thunk {
    public static final SetupFrameProcessingLog INSTANCE = new SetupFrameProcessingLog();

    public SetupFrameProcessingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Setup audioFrameProcessingPass";
    }
}
