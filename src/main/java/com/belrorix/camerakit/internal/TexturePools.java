package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

/**
 * Reuses {@link TextureFrame} holders: obtain gives a recycled one (or a new one) set to a texture,
 * release takes it back. The pool keeps at most {@link #MAX_SIZE} free frames.
 */
public final class TexturePools {
    public static final int MAX_SIZE = 16;
    public static final TexturePools shared = new TexturePools();

    private final ArrayDeque<TextureFrame> free = new ArrayDeque<>();

    public final TextureFrame obtain(int textureId, int width, int height) {
        TextureFrame frame;
        synchronized (this) {
            frame = this.free.pollFirst();
        }
        if (frame == null) {
            frame = new TextureFrame();
        }
        frame.textureId = textureId;
        frame.width = width;
        frame.height = height;
        return frame;
    }

    public final void release(TextureFrame frame) {
        frame.textureId = 0;
        frame.width = 0;
        frame.height = 0;
        synchronized (this) {
            if (this.free.size() < MAX_SIZE && !this.free.contains(frame)) {
                this.free.addFirst(frame);
            }
        }
    }
}
