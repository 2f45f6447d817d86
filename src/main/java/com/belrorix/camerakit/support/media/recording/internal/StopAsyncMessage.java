/*
 * Supplies the fixed log text Stop async from one shared, stateless thunk instance that builds
 * nothing when invoked.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class StopAsyncMessage extends Lambda implements Thunk {
    public static final StopAsyncMessage INSTANCE = new StopAsyncMessage();

    public StopAsyncMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Stop async";
    }
}
