package com.belrorix.camerakit.support.media.recording.internal;

import java.util.List;

/**
 * What a codec is for, who holds it, the components it serves and when it was asked for.
 */
public final class CodecMetadata {
    public final CodecUsage usage;
    public final NamePath owner;
    public final List<ComponentSpec> components;
    public final long requestedAtMs;

    public CodecMetadata(CodecUsage usage, NamePath owner, List<ComponentSpec> components, long requestedAtMs) {
        this.usage = usage;
        this.owner = owner;
        this.components = components;
        this.requestedAtMs = requestedAtMs;
    }
}
