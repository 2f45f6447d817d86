package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import unnamed.ComposableLambdaBase;

/**
 * Stateless message supplier, shared through INSTANCE instead of allocated per log call.
 */
public final class WarmUpFormatCachedLog extends ComposableLambdaBase implements Thunk {
    public static final WarmUpFormatCachedLog INSTANCE = new WarmUpFormatCachedLog();

    public WarmUpFormatCachedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Cached the output format for warming up encoder";
    }
}
