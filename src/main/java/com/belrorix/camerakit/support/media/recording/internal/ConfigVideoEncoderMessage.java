/*
 * Lazily supplies the fixed log text "config video encoder" through a zero-argument Thunk, shared
 * as the single INSTANCE.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class ConfigVideoEncoderMessage extends Lambda implements Thunk {

    public static final ConfigVideoEncoderMessage INSTANCE;

    static {
        INSTANCE = new ConfigVideoEncoderMessage();
    }

    public ConfigVideoEncoderMessage() {
        // Arity 0 matches invoke() taking no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return "config video encoder";
    }
}
