/*
 * Builds the message announcing recorder preparation, appending the params' string form at the
 * time the message is invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class RecorderConfigLog extends Lambda implements Thunk {
    public final RecordingParams config;

    public RecorderConfigLog(RecordingParams config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        return "Prepare recorder with the config: " + this.config;
    }
}
