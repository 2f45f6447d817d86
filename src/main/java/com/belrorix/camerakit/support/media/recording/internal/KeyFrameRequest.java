package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import unnamed.ComposableLambdaBase;

/**
 * Builds the key-frame request log message, prefixed with the recorder's tag.
 */
public final class KeyFrameRequest extends ComposableLambdaBase implements Thunk {
    public final AsyncEncoder recorder;

    @Override
    public final Object invoke() {
        return "[" + this.recorder.tag() + "] request key frame!";
    }

    public KeyFrameRequest(AsyncEncoder async) {
        super(0);
        this.recorder = async;
    }
}
