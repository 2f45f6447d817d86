package com.belrorix.camerakit.internal;

/** Creates a blank bitmap of a width, a height and a Bitmap.Config. */
public interface BitmapCreator {
    Object invoke(Object width, Object height, Object config);
}
