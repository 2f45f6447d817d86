/*
 * Supplies, on demand, the fixed message logged when the noise suppressor does not need enabling.
 * The shared INSTANCE is reused for every call.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class NoiseSuppressorSkipLog extends Lambda implements Thunk {
    public static final NoiseSuppressorSkipLog INSTANCE = new NoiseSuppressorSkipLog();

    public NoiseSuppressorSkipLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "No need to enable noise suppressor";
    }
}
