package com.belrorix.camerakit.internal;

/**
 * Crops a rectangle (x, y, width, height) out of a bitmap, transformed by a Matrix (or none),
 * filtered or not.
 */
public interface BitmapCropper {
    Object crop(Object bitmap, Object x, Object y, Object width, Object height, Object matrix, Object filter);
}
