/*
 * Shared lazy log message reporting that recording stops because the maximum duration was reached;
 * one INSTANCE is reused.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class MaxDurationMessage extends Lambda implements Thunk {

    public static final MaxDurationMessage INSTANCE = new MaxDurationMessage();

    public MaxDurationMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Max duration is reached, stop recording";
    }
}
