/*
 * Singleton predicate that passes only SampleEvent items. Its input must be a RecordingBase, or
 * the cast throws ClassCastException.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

public final class TypeFilter implements Predicate2 {

    public static final TypeFilter INSTANCE;

    static {
        INSTANCE = new TypeFilter();
    }

    @Override
    public final boolean test(Object obj) {
        RecordingBase it = (RecordingBase) obj;
        Objects.requireNonNull(it);
        return it instanceof SampleEvent;
    }
}
