/*
 * Shared zero-argument thunk that reads CurrentRecorderProvider.instance on every invoke instead
 * of caching the value.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class CurrentRecorderGetter extends Lambda implements Thunk {
    public static final CurrentRecorderGetter INSTANCE = new CurrentRecorderGetter();

    @Override
    public final Object invoke() {
        return CurrentRecorderProvider.instance.get();
    }

    public CurrentRecorderGetter() {
        super(0);
    }
}
