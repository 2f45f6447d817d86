package com.belrorix.camerakit.internal;

/** What an H.264 sequence parameter set tells: profile, constraints, level, size and pixel shape. */
public final class H264SpsData {
    public final int profileIdc;
    public final int constraintFlags;
    public final int levelIdc;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public H264SpsData(int profileIdc, int constraintFlags, int levelIdc, int width, int height,
            float pixelWidthHeightRatio) {
        this.profileIdc = profileIdc;
        this.constraintFlags = constraintFlags;
        this.levelIdc = levelIdc;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
