/*
 * Prepares an AsyncEncoder for a run. It resets the frame counters, the timestamp and the pending
 * error, registers an EncoderCallback on the encoder's handler, switches the wrapper to async mode
 * and starts the codec.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class SetupEncoderAction extends Lambda implements Thunk {

    public final AsyncEncoder encoder;

    @Override
    public final Object invoke() {
        AsyncEncoder encoder = this.encoder;
        Tracing.tracer.end("AsyncEncoder#setup");
        encoder.getClass();
        encoder.inputFrames = 0;
        encoder.outputFrames = 0;
        // Reset to -1 during setup, before any frame has passed through.
        encoder.lastTimestampUs = -1;
        encoder.pendingError = null;
        CodecWrapper codecWrapper = encoder.getCodecWrapper();
        EncoderCallback callback = new EncoderCallback(encoder);
        Handler handler = encoder.handler;
        codecWrapper.getClass();
        CallbackRegistration registration = new CallbackRegistration(codecWrapper, callback);
        // Registration must come before start(), because MediaCodecWrapper2.start() posts its poll
        // loop only when a callback is already set.
        codecWrapper.codec.setCallback(registration, handler);
        codecWrapper.mode = CodecMode.ASYNC;
        encoder.getCodecWrapper().start();
        return Unit.INSTANCE;
    }

    public SetupEncoderAction(AsyncEncoder asyncEncoder) {
        super(0);
        this.encoder = asyncEncoder;
    }
}
