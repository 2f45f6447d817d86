/*
 * A no-argument Kotlin lambda that starts the given request queue and returns Unit, usable
 * wherever a Thunk is expected.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class TaskRunnable extends Lambda implements Thunk {
    public final RequestQueue queue;

    public TaskRunnable(RequestQueue queue) {
        super(0);
        this.queue = queue;
    }

    @Override
    public final Object invoke() {
        queue.start();
        return Unit.INSTANCE;
    }
}
