/*
 * Deferred action that closes the given AsyncEncoder when invoked and returns Unit; anything close
 * throws goes straight to the caller.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;
import kotlin.Unit;

public final class TargetCloseAction extends Lambda implements Thunk {

    public final AsyncEncoder target;

    public TargetCloseAction(AsyncEncoder asyncEncoder) {
        super(0);
        this.target = asyncEncoder;
    }

    @Override
    public final Object invoke() {
        this.target.close();
        return Unit.INSTANCE;
    }
}
