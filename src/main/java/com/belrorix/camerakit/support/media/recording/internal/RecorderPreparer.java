/*
 * Starts preparing a recorder. After null-checking the config, callback and handler, it asks the
 * recorder to move from INITIAL to PREPARED under the name "prepare", with the actual work done in
 * RecorderPrepareAction.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.Handler;

import kotlin.collections.CollectionsKt;

public abstract class RecorderPreparer {
    public static void prepare(MediaRecorderImpl recorder, RecorderConfig config, final RecorderCallbacks callback, Handler handler) {
        config.getClass();
        callback.getClass();
        handler.getClass();
        Tracing.tracer.traceEvent("MediaRecorderImpl#prepare");
        Kind kind = Kind.INITIAL;
        Mode mode = Mode.PREPARED;
        RecorderPrepareAction prepareAction = new RecorderPrepareAction(recorder, config, callback, handler);
        recorder.transition(CollectionsKt.listOf(kind), mode, "prepare", false, prepareAction);
    }
}
