/*
 * Lazily supplies the fixed log text "Start audio recording" through a zero-argument Thunk, shared
 * as the single INSTANCE.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class StartRecordingMessage extends Lambda implements Thunk {

    public static final StartRecordingMessage INSTANCE;

    static {
        INSTANCE = new StartRecordingMessage();
    }

    public StartRecordingMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Start audio recording";
    }
}
