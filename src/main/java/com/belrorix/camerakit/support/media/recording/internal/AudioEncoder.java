package com.belrorix.camerakit.support.media.recording.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * An audio encoder: its codec is made by CreateAudioCodecAction on first use, for the session
 * its output goes to.
 */
public final class AudioEncoder {
    public final CodecConfig config;
    public final ResourceKey sessionInfo;
    public final Lazy sessionData;
    public final NamePath sessionId;
    public final boolean useCodecWrapper;
    public final Lazy codec = LazyKt.lazy(new CreateAudioCodecAction(this));
    public volatile CodecStatus status;

    public AudioEncoder(CodecConfig config, ResourceKey sessionInfo, Lazy sessionData, NamePath sessionId, boolean useCodecWrapper) {
        this.config = config;
        this.sessionInfo = sessionInfo;
        this.sessionData = sessionData;
        this.sessionId = sessionId;
        this.useCodecWrapper = useCodecWrapper;
    }
}
