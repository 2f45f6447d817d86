// Stand-in for ML Kit's InputImage (ML Kit is not served): an image buffer with its size,
// rotation and format.
package com.google.mlkit.vision.common;

public class InputImage {
    public static final int IMAGE_FORMAT_NV21 = 17;
    public static final int IMAGE_FORMAT_YV12 = 842094169;
    public static final int IMAGE_FORMAT_BITMAP = -1;

    private final byte[] bytes;
    private final int width;
    private final int height;
    private final int rotationDegrees;
    private final int format;

    private InputImage(byte[] bytes, int width, int height, int rotationDegrees, int format) {
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.format = format;
    }

    public static InputImage fromByteArray(byte[] bytes, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21 && format != IMAGE_FORMAT_YV12) throw new IllegalArgumentException("Only NV21 and YV12 are supported");
        if (rotationDegrees % 90 != 0) throw new IllegalArgumentException("Invalid rotation: " + rotationDegrees);
        if (bytes.length < width * height * 3 / 2) throw new IllegalArgumentException("Image data is too short");
        return new InputImage(bytes, width, height, rotationDegrees, format);
    }

    /** A decoded picture (a picked photo): the detector reads its pixels. */
    public static InputImage fromBitmap(android.graphics.Bitmap bitmap, int rotationDegrees) {
        if (rotationDegrees % 90 != 0) throw new IllegalArgumentException("Invalid rotation: " + rotationDegrees);
        return new InputImage(null, bitmap.getWidth(), bitmap.getHeight(), rotationDegrees, IMAGE_FORMAT_BITMAP);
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
