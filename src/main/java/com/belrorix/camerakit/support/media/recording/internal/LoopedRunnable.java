/*
 * Starts the handler thread it was given each time it is invoked, as a no-argument action
 * returning Unit.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import android.os.HandlerThread;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class LoopedRunnable extends Lambda implements Thunk {
    public final HandlerThread thread;

    public LoopedRunnable(HandlerThread thread) {
        super(0);
        this.thread = thread;
    }

    @Override
    public final Object invoke() {
        // A Java thread can be started only once, so a second invoke throws
        // IllegalThreadStateException.
        thread.start();
        return Unit.INSTANCE;
    }
}
