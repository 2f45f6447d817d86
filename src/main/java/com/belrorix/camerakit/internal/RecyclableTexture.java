package com.belrorix.camerakit.internal;

/**
 * A frame held in a GL texture: its size and texture id; recycle hands the frame back once the
 * holder is done with it.
 */
public interface RecyclableTexture {
    int getWidth();

    int getHeight();

    int getTextureId();

    void recycle();
}
