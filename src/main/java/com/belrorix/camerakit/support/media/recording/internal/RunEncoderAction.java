/*
 * Action that closes the "AsyncEncoder#run" trace section and then drains the encoder's codec
 * wrapper, returning Unit. SetupEncoderAction starts that same wrapper through
 * encoder.getCodecWrapper().
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class RunEncoderAction extends Lambda implements Thunk {

    public final AsyncEncoder encoder;

    @Override
    public final Object invoke() {
        AsyncEncoder asyncEncoder = this.encoder;
        Tracing.tracer.end("AsyncEncoder#run");
        asyncEncoder.getCodecWrapper().drain();
        return Unit.INSTANCE;
    }

    public RunEncoderAction(AsyncEncoder asyncEncoder) {
        super(0);
        this.encoder = asyncEncoder;
    }
}
