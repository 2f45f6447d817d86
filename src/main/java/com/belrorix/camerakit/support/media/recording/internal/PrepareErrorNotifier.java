/*
 * Posts the recorder's first collected error to its callback's onPrepareError on the callback
 * handler. The callback and the error are read when invoke runs, so errors must already hold an
 * entry, or get(0) throws.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

/**
 * Tells the recording callback, on its handler, the first error of preparing.
 */
public final class PrepareErrorNotifier extends Lambda implements Thunk {
    public final RecordingContext recorder;

    public PrepareErrorNotifier(RecordingContext recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        RecordingCallback callback = recorder.recordingCallback;
        Throwable error = recorder.errors.get(0);
        recorder.callbackHandler.post(() -> callback.onPrepareError(error));
        return Unit.INSTANCE;
    }
}
