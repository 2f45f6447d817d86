/*
 * Builds the audio recorder setup log line only when invoked, taking its text from the stream
 * config's toString.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Log text for setting up the audio recorder.
 */
public final class SetupMessage extends Lambda implements Thunk {
    public final StreamInfo config;

    public SetupMessage(StreamInfo config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        return "Setup audio recorder with the config: " + config;
    }
}
