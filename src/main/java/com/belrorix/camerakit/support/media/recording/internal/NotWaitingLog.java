/*
 * Fixed log text saying a stop does not wait; one shared INSTANCE serves every caller, since the
 * lambda holds no state.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class NotWaitingLog extends Lambda implements Thunk {
    public static final NotWaitingLog INSTANCE = new NotWaitingLog();

    public NotWaitingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Not waiting for stopping";
    }
}
