/*
 * An internal media item for an image: beyond the source, original source and duration passed to
 * InternalMedia it carries pixel width, height, rotation and the faces list, and all seven values
 * take part in equality, hashing and text.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.Objects;

/** An image with its size, rotation and the faces found in it (in pixels, as {@link FaceRect}s). */
public final class InternalImage extends InternalMedia {
    public final int width;
    public final int height;
    public final Rotation rotation;
    public final List faces;

    public InternalImage(MediaSource2 source, MediaSource2 originalSource, long durationMillis, int width, int height,
            Rotation rotation, List faces) {
        // Nothing is null-checked here; equals and hashCode use Objects.equals and Objects.hash,
        // so a null source, original source or faces list is compared and hashed without failing.
        super(source, originalSource, durationMillis);
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.faces = faces;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InternalImage)) {
            return false;
        }
        InternalImage image = (InternalImage) other;
        // Rotation is compared with ==, so two images match only when they hold the same rotation
        // object.
        return Objects.equals(source, image.source) && Objects.equals(originalSource, image.originalSource)
                && durationMillis == image.durationMillis && width == image.width && height == image.height
                && rotation == image.rotation && Objects.equals(faces, image.faces);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, originalSource, durationMillis, width, height, rotation, faces);
    }

    @Override
    public String toString() {
        return "InternalImage(source=" + source + ", originalSource=" + originalSource + ", durationMillis=" + durationMillis
                + ", width=" + width + ", height=" + height + ", rotation=" + rotation + ", faces=" + faces + ")";
    }
}
