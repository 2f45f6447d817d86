package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out the ids of resource keys.
 */
public final class IdCounter {
    public static final AtomicInteger counter = new AtomicInteger();

    private IdCounter() {
    }
}
