/*
 * Supplies the constant label "Start" through a shared no-argument lambda.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class StartLabel extends Lambda implements Thunk {
    /**
     * Shared instance, so callers need not allocate a lambda per use.
     */
    public static final StartLabel START = new StartLabel();

    @Override
    public final Object invoke() {
        return "Start";
    }

    public StartLabel() {
        super(0);
    }
}
