/*
 * Builds the log text for the recording callback's stop, with the recorder's stats as their
 * toString renders them. Invoking it only returns that string.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class RecordingCallbackStop extends Lambda implements Thunk {
    public final MediaRecorderImpl recorder;

    public RecordingCallbackStop(MediaRecorderImpl recorder) {
        super(0);
        this.recorder = recorder;
    }

    @Override
    public final Object invoke() {
        return "recording callback onStop, stats: " + recorder.stats;
    }
}
