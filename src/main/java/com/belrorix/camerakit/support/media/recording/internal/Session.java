package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The codec resource session of one encoder's resource key: the encoder opens it on first use of
 * its codec, before it takes its codec lease.
 */
public final class Session {
    public final ResourceKey key;

    public Session(ResourceKey key) {
        this.key = key;
    }
}
