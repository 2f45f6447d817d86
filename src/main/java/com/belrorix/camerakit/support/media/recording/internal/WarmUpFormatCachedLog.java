/*
 * Supplies, on demand, the fixed message logged once the output format for warming up the encoder
 * has been cached. One INSTANCE is shared.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import unnamed.Thunk;
import kotlin.jvm.internal.Lambda;

public final class WarmUpFormatCachedLog extends Lambda implements Thunk {
    public static final WarmUpFormatCachedLog INSTANCE = new WarmUpFormatCachedLog();

    public WarmUpFormatCachedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Cached the output format for warming up encoder";
    }
}
