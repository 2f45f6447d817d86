/*
 * Checks the wrapped source for null once, when built, then passes each subscriber straight to it
 * unchanged.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

/**
 * Subscribes a wrapped source, refusing a null one.
 */
public final class SourceWrapperHelper {
    public final SourceWrapper source;

    public SourceWrapperHelper(SourceWrapper source) {
        this.source = Objects.requireNonNull(source, "source is null");
    }

    public final void subscribe(SafeSubscriber subscriber) {
        source.subscribe(subscriber);
    }
}
