package com.belrorix.camerakit.internal;

/** A face's bounds in an image, in pixels: left x, top y, width and height. */
public final class FaceRect {
    public final float x;
    public final float y;
    public final float width;
    public final float height;

    public FaceRect(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FaceRect)) {
            return false;
        }
        FaceRect rect = (FaceRect) other;
        return Float.compare(x, rect.x) == 0 && Float.compare(y, rect.y) == 0
                && Float.compare(width, rect.width) == 0 && Float.compare(height, rect.height) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(x) * 31 + Float.hashCode(y)) * 31 + Float.hashCode(width)) * 31 + Float.hashCode(height);
    }

    @Override
    public String toString() {
        return "FaceRect(x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + ")";
    }
}
