/*
 * Lazily supplies the fixed log text "create video encoder" through a zero-argument Thunk, shared
 * as the single INSTANCE.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class CreateVideoEncoderMessage extends Lambda implements Thunk {

    public static final CreateVideoEncoderMessage INSTANCE;

    static {
        INSTANCE = new CreateVideoEncoderMessage();
    }

    public CreateVideoEncoderMessage() {
        // Arity 0 matches invoke() taking no arguments.
        super(0);
    }

    @Override
    public final Object invoke() {
        return "create video encoder";
    }
}
