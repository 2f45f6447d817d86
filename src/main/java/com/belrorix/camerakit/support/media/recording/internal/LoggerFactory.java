/*
 * Zero-argument thunk that builds a new TaggedLogger from the encoder's getTag() and config on
 * each invoke, so every call returns a fresh logger.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.jvm.internal.Lambda;
import unnamed.Thunk;

public final class LoggerFactory extends Lambda implements Thunk {
    public final AsyncEncoder configProvider;

    public LoggerFactory(AsyncEncoder configProvider) {
        super(0);
        this.configProvider = configProvider;
    }

    @Override
    public final Object invoke() {
        return new TaggedLogger(configProvider.getTag(), configProvider.config);
    }
}
