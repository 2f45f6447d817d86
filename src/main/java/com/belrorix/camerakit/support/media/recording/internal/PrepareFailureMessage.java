package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.ComposableLambdaBase;
import unnamed.Thunk;

/**
 * Shared stateless log message for a failed prepare.
 */
public final class PrepareFailureMessage extends ComposableLambdaBase implements Thunk {
    public static final PrepareFailureMessage INSTANCE = new PrepareFailureMessage();

    public PrepareFailureMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to prepare recorder";
    }
}
