/*
 * Single-method cancel contract with two factories. fromAction rejects a null Runnable with
 * NullPointerException, and noOp wraps the shared empty action.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

public interface Cancellable {

    void cancel();

    static CancellableAction fromAction(Runnable run) {
        Objects.requireNonNull(run, "run is null");
        return new CancellableAction(run);
    }

    static CancellableAction noOp() {
        EmptyAction action = Functions.EMPTY_ACTION;
        return new CancellableAction(action);
    }
}
