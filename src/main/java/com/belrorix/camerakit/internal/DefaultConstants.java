package com.belrorix.camerakit.internal;

/** The default constants that the holder hands out. */
public final class DefaultConstants {
}
