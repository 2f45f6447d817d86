package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;

/**
 * An NV21 camera image handed to a face detector: its size and its pixel bytes.
 */
public final class FaceImage {
    public final int width;
    public final int height;
    public final ByteBuffer buffer;

    public FaceImage(int width, int height, ByteBuffer buffer) {
        Preconditions.checkNotNullParameter(buffer, "buffer");
        this.width = width;
        this.height = height;
        this.buffer = buffer;
    }
}
