/*
 * Supplies the fixed log text setupMuxer from one shared, stateless thunk instance that builds
 * nothing when invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class SetupMuxerMessage extends Lambda implements Thunk {
    public static final SetupMuxerMessage INSTANCE = new SetupMuxerMessage();

    public SetupMuxerMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "setupMuxer";
    }
}
