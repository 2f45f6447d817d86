// Stand-in for ML Kit's InputImage (ML Kit is not served): an image buffer or bitmap with its size,
// rotation and format; the face detector stand-in asks whether its pixels differ.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YV12 = 842094169;
    public static final int IMAGE_FORMAT_BITMAP = -1;

    private final byte[] bytes;
    private final Bitmap bitmap;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(byte[] bytes, Bitmap bitmap, int width, int height, int rotationDegrees, int format) {
        this.bytes = bytes;
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    public static InputImage fromByteArray(byte[] bytes, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21 && format != IMAGE_FORMAT_YV12) throw new IllegalArgumentException("Only NV21 and YV12 are supported");
        if (rotationDegrees % 90 != 0) throw new IllegalArgumentException("Invalid rotation: " + rotationDegrees);
        if (bytes.length < width * height * 3 / 2) throw new IllegalArgumentException("Image data is too short");
        return new InputImage(bytes, null, width, height, rotationDegrees, format);
    }

    /** A decoded picture (a picked photo). */
    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) throw new IllegalArgumentException("Invalid rotation: " + rotationDegrees);
        return new InputImage(null, bitmap, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees, IMAGE_FORMAT_BITMAP);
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

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    public int getFormat() {
        return format;
    }
}
