/*
 * Builds an AsyncRecordingAudioComponent from nine arguments, passed through unchanged and in the
 * same order. Each object argument is first null-checked with getClass, which throws
 * NullPointerException on null. isDirect is a primitive and gets no check.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Handler;

public final class EncoderFactory {
    public static AsyncRecordingAudioComponent create(
            AudioSource config,
            AsyncEncoder scheduler,
            BridgeProvider ttl,
            RecordingSession session,
            CompletableObserver clock,
            Handler handler,
            StreamInfo info,
            boolean isDirect,
            ResourceKey responseCallback
    ) {
        config.getClass();
        scheduler.getClass();
        ttl.getClass();
        session.getClass();
        clock.getClass();
        handler.getClass();
        info.getClass();
        responseCallback.getClass();
        AsyncRecordingAudioComponent encoder = new AsyncRecordingAudioComponent(config, scheduler, ttl, session, clock, handler, info, isDirect, responseCallback);
        return encoder;
    }
}
