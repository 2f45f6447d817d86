/*
 * Shared stateless zero-argument thunk that returns fixed text about a failed recorder prepare.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class PrepareFailureMessage extends Lambda implements Thunk {
    public static final PrepareFailureMessage INSTANCE = new PrepareFailureMessage();

    public PrepareFailureMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to prepare recorder";
    }
}
