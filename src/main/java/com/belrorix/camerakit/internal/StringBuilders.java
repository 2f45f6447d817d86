package com.belrorix.camerakit.internal;

public abstract class StringBuilders {
    public static String appendLongAndChar(
        final StringBuilder builder,
        final long longParam,
        final char singleChar
    ) {
        return unnamed.CrashReporter.appendLongAndChar(builder, longParam, singleChar);
    }
}
