package com.belrorix.camerakit.internal;

/** Null checks of arguments and expression values, under the names their callers use. */
public abstract class ArgChecks {
    public static <T> T checkParameter(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T checkNotNull(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkExpression(T value, String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }
}
