package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Log text for an audio component stage that ended.
 */
public final class StageLogMessage extends Lambda implements Thunk {
    public final String label;

    public StageLogMessage(String label) {
        super(0);
        this.label = label;
    }

    @Override
    public final Object invoke() {
        return "Finished " + label;
    }
}
