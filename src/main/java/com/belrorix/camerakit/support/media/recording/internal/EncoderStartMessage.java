/*
 * Zero-argument thunk, shared through INSTANCE, that returns the fixed text "create async video
 * encoder" each time it is invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class EncoderStartMessage
    extends Lambda
    implements Thunk {
    public static final EncoderStartMessage INSTANCE = new EncoderStartMessage();

    public EncoderStartMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "create async video encoder";
    }
}
