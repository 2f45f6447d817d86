package com.belrorix.camerakit.internal;

import kotlin.Lazy;

/** A lazy value under its short name: a() tells whether it has been computed. */
public interface e45 extends Lazy<Object>, zr2 {
    default boolean a() {
        return isInitialized();
    }
}
