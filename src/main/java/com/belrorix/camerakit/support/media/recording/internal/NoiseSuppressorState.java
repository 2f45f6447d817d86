package com.belrorix.camerakit.support.media.recording.internal;

import android.media.audiofx.NoiseSuppressor;

/**
 * A recorder's noise suppressor and what enabling it returned (0 on success).
 */
public final class NoiseSuppressorState {
    public final NoiseSuppressor effect;
    public final int enabledResult;

    public NoiseSuppressorState(NoiseSuppressor effect, int enabledResult) {
        this.effect = effect;
        this.enabledResult = enabledResult;
    }

    public final void release() {
        effect.release();
    }
}
