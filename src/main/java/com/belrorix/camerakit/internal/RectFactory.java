package com.belrorix.camerakit.internal;

/**
 * Makes a rectangle from its left, top, right and bottom edges.
 */
public interface RectFactory {
    Object create(Object left, Object top, Object right, Object bottom);
}
