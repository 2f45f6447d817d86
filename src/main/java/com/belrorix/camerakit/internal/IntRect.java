/*
 * An immutable integer rectangle that keeps its four edges and computes width and height from them
 * once, at construction.
 */
package com.belrorix.camerakit.internal;

/** A rectangle in integer pixels; width and height follow from its edges. */
public final class IntRect {
    public static final IntRect EMPTY = new IntRect(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int width;
    public final int height;

    public IntRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        // Plain differences with no clamping: left 10 and right 4 give width -6.
        this.width = right - left;
        this.height = bottom - top;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntRect)) {
            return false;
        }
        IntRect rect = (IntRect) other;
        // Width and height are left out because they follow from the edges.
        return left == rect.left && top == rect.top && right == rect.right && bottom == rect.bottom;
    }

    @Override
    public int hashCode() {
        // For edges (1, 2, 3, 4) the hash is ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect(" + left + ", " + top + ", " + right + ", " + bottom + ')';
    }
}
