/*
 * Supplies a fixed log message saying the noise suppressor is not available, from one shared thunk
 * instance that builds nothing at call time.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class NoiseSuppressorUnavailableMessage extends Lambda implements Thunk {
    public static final NoiseSuppressorUnavailableMessage INSTANCE = new NoiseSuppressorUnavailableMessage();

    public NoiseSuppressorUnavailableMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Noise suppressor is not available";
    }
}
