/*
 * Lazily supplies the fixed log text saying audio components are not set up when audio should not
 * be recorded, shared as one INSTANCE.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class SkipAudioSetupMessage extends Lambda implements Thunk {

    public static final SkipAudioSetupMessage INSTANCE;

    static {
        INSTANCE = new SkipAudioSetupMessage();
    }

    public SkipAudioSetupMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "should not record audio, no need to setup audio components";
    }
}
