/*
 * Builds a log line with the time elapsed since a marked moment of the recording; the text is made
 * only when invoke is called.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class MarkerElapsed extends Lambda implements Thunk {
    public final MarkerKind kind;
    public final long markerMs;
    public final long elapsedMs;

    public MarkerElapsed(MarkerKind kind, long markerMs, long elapsedMs) {
        super(0);
        this.kind = kind;
        this.markerMs = markerMs;
        this.elapsedMs = elapsedMs;
    }

    @Override
    public final Object invoke() {
        // For example, STARTED, 1000 and 250 give "elapsed since STARTED (1000): 250ms".
        return "elapsed since " + kind + " (" + markerMs + "): " + elapsedMs + "ms";
    }
}
