/*
 * Supplies, on demand, the fixed message logged while waiting for stopping. One shared INSTANCE is
 * reused.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class WaitingForStopLog extends Lambda implements Thunk {
    public static final WaitingForStopLog INSTANCE = new WaitingForStopLog();

    public WaitingForStopLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Waiting for stopping";
    }
}
