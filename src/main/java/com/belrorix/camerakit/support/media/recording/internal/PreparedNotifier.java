/*
 * Posts onPrepared of the recorder's recording callback to the callback handler. The callback is
 * read when invoke runs, not when the posted call runs.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Tells the recording callback, on its handler, that the recorder is prepared.
 */
public final class PreparedNotifier extends Lambda implements Thunk {
    public final RecordingContext recorder;

    public PreparedNotifier(RecordingContext recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        RecordingCallback callback = recorder.recordingCallback;
        recorder.callbackHandler.post(callback::onPrepared);
        return Unit.INSTANCE;
    }
}
