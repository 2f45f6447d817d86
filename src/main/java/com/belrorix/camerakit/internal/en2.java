package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks under the short names the camera kit's code calls. */
public final class en2 {
    private en2() {
    }

    /** A value that must not be null. */
    public static void a(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Equality of two values, either of which may be null. */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** A platform call's result that must not be null; expression names the call. */
    public static void c(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** A parameter that must not be null; name is the parameter's. */
    public static void d(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
