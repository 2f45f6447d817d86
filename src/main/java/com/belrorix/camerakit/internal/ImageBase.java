package com.belrorix.camerakit.internal;

/**
 * A media picker item that is an image (Image2): identified by its image id, which is also its
 * id as a {@link MediaItem}.
 */
public abstract class ImageBase extends MediaItem {
    public abstract LensId getImageId();

    @Override
    public LensId getId() {
        return getImageId();
    }
}
