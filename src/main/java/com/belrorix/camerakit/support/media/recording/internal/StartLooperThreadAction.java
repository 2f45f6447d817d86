/*
 * Action that starts a LooperThread through startThread. That call reaches Thread.start and so
 * bypasses the overridden start() that scheduled this action.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class StartLooperThreadAction extends Lambda implements Thunk {

    public final LooperThread thread;

    @Override
    public final Object invoke() {
        LooperThread.startThread(thread);
        return Unit.INSTANCE;
    }

    public StartLooperThreadAction(LooperThread thread) {
        super(0);
        this.thread = thread;
    }
}
