package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Makes the video encoder's codec wrapper on the first getCodec call (null for an invalid video
 * format).
 */
public final class CodecInitializer extends Lambda implements Thunk {
    public final AsyncVideoEncoder encoder;

    public CodecInitializer(AsyncVideoEncoder encoder) {
        super(0);
        this.encoder = encoder;
    }

    @Override
    public final Object invoke() {
        return AsyncVideoEncoder.createCodec(encoder);
    }
}
