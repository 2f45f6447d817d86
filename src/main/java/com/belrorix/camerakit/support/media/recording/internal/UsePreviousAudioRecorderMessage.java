/*
 * Supplies the fixed log text Use previous audio recorder from one shared, stateless thunk
 * instance that builds nothing at call time.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class UsePreviousAudioRecorderMessage extends Lambda implements Thunk {
    public static final UsePreviousAudioRecorderMessage INSTANCE = new UsePreviousAudioRecorderMessage();

    public UsePreviousAudioRecorderMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Use previous audio recorder";
    }
}
