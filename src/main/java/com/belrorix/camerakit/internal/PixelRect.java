/*
 * Immutable rectangle given by its left, top, right and bottom edges; its width and height are
 * worked out once, in the constructor.
 */
package com.belrorix.camerakit.internal;

public final class PixelRect {
    /**
     * Shared rectangle with every edge at 0, so its width and height are 0 too.
     */
    public static final PixelRect g = new PixelRect(0, 0, 0, 0);
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;

    /**
     * Width and height are worked out as right - left and bottom - top. For example, (10, 20, 110,
     * 70) gives width 100 and height 50. Nothing checks the edge order, so a right edge left of
     * the left edge gives a negative width.
     */
    public PixelRect(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = right - left;
        this.f = bottom - top;
    }

    /**
     * Only the four edges are compared; width and height follow from them, so equal rectangles
     * also match in size.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixelRect)) {
            return false;
        }
        PixelRect other = (PixelRect) obj;
        if (this.a != other.a) {
            return false;
        }
        if (this.b != other.b) {
            return false;
        }
        if (this.c != other.c) {
            return false;
        }
        return this.d == other.d;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, starting from left and folding in top,
        // right and bottom in that order, so equal rectangles hash alike.
        return Integer.hashCode(this.d) + HashCodes.mix(this.c, HashCodes.mix(this.b, Integer.hashCode(this.a) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Prints only the four edges; width and height are left out.
        StringBuilder builder = new StringBuilder("Rectangle(left=");
        builder.append(this.a);
        builder.append(", top=");
        builder.append(this.b);
        builder.append(", right=");
        builder.append(this.c);
        builder.append(", bottom=");
        return StringBuilders.finish(builder, this.d, ')');
    }
}
