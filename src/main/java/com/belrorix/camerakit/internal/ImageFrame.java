/*
 * Carries a picked image's source, pixel size and rotation as a request spec whose config is the
 * rotation and whose resource is the source.
 */
package com.belrorix.camerakit.internal;

/**
 * A picked image with its size and rotation and no faces.
 */
public final class ImageFrame extends RequestSpec {
    public final MediaSource2 source;
    public final int width;
    public final int height;
    public final Rotation rotation;

    public ImageFrame(MediaSource2 source, int width, int height, Rotation rotation) {
        super();
        // Only rotation is checked for null; the other arguments are stored as given.
        NullChecks.checkParameterNotNull(rotation, "rotation");
        this.source = source;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    public final Rotation getConfig() {
        return rotation;
    }

    @Override
    public final MediaSource2 getResource() {
        return source;
    }
}
