package com.belrorix.camerakit.internal;

/**
 * Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the short names some of the camera
 * kit's code calls them by, as {@link en2} gives them.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** A platform call's result that must not be null; expression names the call. */
    public static void c(Object value, String expression) {
        en2.c(value, expression);
    }

    /** A parameter that must not be null; name is the parameter's. */
    public static void d(Object value, String name) {
        en2.d(value, name);
    }

    /** Whether the two are equal (both null, or equals says so). */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
