/*
 * Lazily supplies the fixed log text "setupAsyncAudioComponents" through a zero-argument Thunk,
 * shared as the single INSTANCE.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class SetupAudioMessage extends Lambda implements Thunk {

    public static final SetupAudioMessage INSTANCE;

    static {
        INSTANCE = new SetupAudioMessage();
    }

    public SetupAudioMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setupAsyncAudioComponents";
    }
}
