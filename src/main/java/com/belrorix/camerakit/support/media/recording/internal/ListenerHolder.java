package com.belrorix.camerakit.support.media.recording.internal;

/**
 * One free input buffer of a codec, by index.
 */
public final class ListenerHolder {
    public final CodecWrapper codec;
    public final int index;

    public ListenerHolder(CodecWrapper codec, int index) {
        this.codec = codec;
        this.index = index;
    }
}
