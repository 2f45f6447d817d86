/*
 * Builds, only when invoked, a log message naming the encoder's tag for a key frame request.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class KeyFrameRequest extends Lambda implements Thunk {
    public final AsyncEncoder recorder;

    @Override
    public final Object invoke() {
        return "[" + this.recorder.tag() + "] request key frame!";
    }

    public KeyFrameRequest(AsyncEncoder async) {
        // Zero is the lambda's arity, matching the no-argument invoke.
        super(0);
        this.recorder = async;
    }
}
