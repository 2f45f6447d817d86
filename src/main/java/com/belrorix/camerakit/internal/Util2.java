package com.belrorix.camerakit.internal;

import android.os.Handler;
import androidx.media3.common.util.Util;

/** The media helpers its callers name, done by media3's Util. */
public abstract class Util2 {
    public static final int SDK_INT = Util.SDK_INT;
    public static final int sdkInt = Util.SDK_INT;
    public static final int DEFAULT = Util.SDK_INT;

    public static boolean areEqual(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    /** Index of the last element at most value (inclusive) or below it, kept within the array. */
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }

    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }

    public static boolean postOrRun(Handler handler, Runnable runnable) {
        return Util.postOrRun(handler, runnable);
    }

    public static long toMillis(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long millisToMicros(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
