/*
 * Creates a new SampleBuffer on every call, sized 320 when the owner's largeBuffer flag is set and
 * 10 otherwise.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class ReadBufferProvider extends Lambda implements Thunk {
    public final RecordingSession owner;

    public ReadBufferProvider(RecordingSession owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.largeBuffer ? new SampleBuffer(320) : new SampleBuffer(10);
    }
}
