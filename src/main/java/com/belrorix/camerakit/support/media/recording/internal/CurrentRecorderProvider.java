/*
 * Process-wide holder for the recorder that is recording now; threads can swap or clear it
 * atomically.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The recorder currently recording, if any.
 */
public final class CurrentRecorderProvider {
    public static final AtomicReference<StoppableRecorder> instance = new AtomicReference<>();

    private CurrentRecorderProvider() {
    }
}
