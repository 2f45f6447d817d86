/*
 * Singleton mapper that returns the sample of a SampleEvent. Its input must already be a
 * SampleEvent, or the cast throws ClassCastException.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

public final class ValueExtractor implements Function {

    public static final ValueExtractor INSTANCE;

    static {
        INSTANCE = new ValueExtractor();
    }

    @Override
    public final Object apply(Object obj) {
        RecordingBase it = (RecordingBase) obj;
        Objects.requireNonNull(it);
        return ((SampleEvent) it).sample;
    }
}
