package com.belrorix.camerakit.internal;

/**
 * The base of the media player's buffers: the flags of the sample they hold (4 marks the end of
 * the stream, as EmptySampleSource sets it).
 */
public abstract class AbstractBuffer {
    public int flags;
}
