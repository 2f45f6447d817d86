package com.belrorix.camerakit.support.media.recording.internal;

/**
 * One media component a codec stands for, with its frame size (0 by 0 for audio).
 */
public final class ComponentSpec {
    public final ComponentType type;
    public final int width;
    public final int height;

    public ComponentSpec(ComponentType type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }
}
