/*
 * When invoked, stops the owner's current recorder through StoppableRecorder. With no recorder set
 * it does nothing, and it returns Unit either way.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class StopRecorderAction extends Lambda implements Thunk {
    public final RecorderOwner this$0;

    public StopRecorderAction(RecorderOwner recorderOwner) {
        super(0);
        this.this$0 = recorderOwner;
    }

    @Override
    public final Object invoke() {
        Recorder recorder = this.this$0.recorder;
        // The recorder field is read once, so the null check and the stop use the same reference.
        if (recorder != null) {
            ((StoppableRecorder) recorder).stop();
        }
        return Unit.INSTANCE;
    }
}
