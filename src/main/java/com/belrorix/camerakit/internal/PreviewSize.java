package com.belrorix.camerakit.internal;

/** A width and a height in pixels; a and b are the same two values. */
public final class PreviewSize {
    public final int width;
    public final int height;
    public final int a;
    public final int b;

    public PreviewSize(int width, int height) {
        this.width = width;
        this.height = height;
        this.a = width;
        this.b = height;
    }

    @Override
    public boolean equals(Object other) {
        return this == other
                || (other instanceof PreviewSize && width == ((PreviewSize) other).width && height == ((PreviewSize) other).height);
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
