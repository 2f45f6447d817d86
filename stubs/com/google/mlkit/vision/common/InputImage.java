// Stand-in for ML Kit's InputImage (ML Kit is not served): an NV21 buffer or a bitmap with its
// size; the face detector stand-in asks whether its pixels differ.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;

    private final byte[] bytes;
    private final Bitmap bitmap;
    private final int width;
    private final int height;

    private InputImage(byte[] bytes, Bitmap bitmap, int width, int height) {
        this.bytes = bytes;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }

    public static InputImage fromByteArray(byte[] bytes, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21) throw new IllegalArgumentException("only NV21 buffers are read here, not format " + format);
        if (rotationDegrees % 90 != 0) throw new IllegalArgumentException("rotation must be a multiple of 90: " + rotationDegrees);
        if (bytes.length < width * height * 3 / 2) throw new IllegalArgumentException("buffer smaller than a " + width + "x" + height + " NV21 frame");
        return new InputImage(bytes, null, width, height);
    }

    /** A decoded picture (a picked photo). */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) throw new IllegalArgumentException("rotation must be a multiple of 90: " + rotationDegrees);
        return new InputImage(null, bitmap, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Whether the picture shows anything: its pixels (a buffer's luma plane, its first width x height
     * bytes) are not all the same. A recycled bitmap has none.
     */
    public boolean hasContent() {
        if (bitmap != null) {
            if (bitmap.isRecycled()) return false;
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int pixel : pixels) if (pixel != pixels[0]) return true;
            return false;
        }
        for (int i = 1; i < width * height; i++) if (bytes[i] != bytes[0]) return true;
        return false;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
