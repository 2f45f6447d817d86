package com.belrorix.camerakit.support.media.recording.internal;

/**
 * A codec picked by name for one kind of media.
 */
public final class CodecDescriptor {
    public final MediaKind kind;
    public final String name;

    public CodecDescriptor(MediaKind kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
