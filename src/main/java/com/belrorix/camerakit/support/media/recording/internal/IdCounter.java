package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The work of a setup step (a Vertex's payload: a Task), and the counter that hands out the ids
 * of resource keys.
 */
public abstract class IdCounter extends Task {
    public static final AtomicInteger counter = new AtomicInteger();

    protected IdCounter() {
    }

    /**
     * A task that runs the step on each subscription.
     */
    public static Observable create(g action) {
        Objects.requireNonNull(action, "action is null");
        return new Observable(action);
    }
}
