/*
 * Empties a recording session's sample buffer pool and its event queue, and returns Unit to fit
 * the zero-argument thunk shape.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class ClearBuffersAction extends Lambda implements Thunk {
    public final RecordingSession $state;

    public ClearBuffersAction(RecordingSession recordingSession) {
        super(0);
        this.$state = recordingSession;
    }

    @Override
    public final Object invoke() {
        SampleBufferPool bufferPool = this.$state.bufferPool;
        // The buffer list is cleared under the pool's monitor, matching other code that
        // synchronizes on the pool; the queue is cleared after that without the lock.
        synchronized (bufferPool) {
            bufferPool.buffers.clear();
        }
        this.$state.queue.clear();
        return Unit.INSTANCE;
    }
}
