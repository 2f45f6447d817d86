/*
 * Consumer that casts each item it receives to RecordingBase and passes it, with the held session,
 * to RecordingSession.attach.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class MuxerEventConsumer implements Consumer {
    public final RecordingSession muxerBridge;

    @Override
    public final void accept(Object o) {
        RecordingBase event = (RecordingBase) o;
        RecordingSession.attach(event, this.muxerBridge);
    }

    public MuxerEventConsumer(RecordingSession muxerBridge) {
        this.muxerBridge = muxerBridge;
    }
}
