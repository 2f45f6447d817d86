package com.belrorix.camerakit.internal;

import android.os.Build;

/** Facts about the platform the code runs on. */
public abstract class PlatformUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
