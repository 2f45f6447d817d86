/*
 * Texture record exposing id, width and height; recycle hands this frame to the shared
 * TexturePools instance.
 */
package com.belrorix.camerakit.internal;

public final class TextureFrame implements RecyclableTexture {

    /**
     * These fields are public and stay 0 until set.
     */
    public int height;
    public int textureId;
    public int width;

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getTextureId() {
        return this.textureId;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public void recycle() {
        TexturePools.shared.release(this);
    }

}
