/*
 * Zero-argument thunk, shared through INSTANCE, that returns the fixed message "Error in encoder"
 * on every call.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class EncoderErrorMessage
    extends Lambda
    implements Thunk {
    public static final EncoderErrorMessage INSTANCE = new EncoderErrorMessage();

    public EncoderErrorMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error in encoder";
    }
}
