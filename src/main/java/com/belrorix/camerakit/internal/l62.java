package com.belrorix.camerakit.internal;

/**
 * A function of three arguments (short name: a).
 */
public interface l62 extends BitmapCreator {
    Object a(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return a(first, second, third);
    }
}
