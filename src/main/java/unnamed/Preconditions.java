/*
 * Static checks that throw a standard exception when a condition fails. A false condition throws
 * IllegalArgumentException or IllegalStateException, a null value throws NullPointerException, and
 * the remaining helpers delegate to Kotlin's Intrinsics.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Argument, state and null checks of the lowered code (Kotlin's Intrinsics and require/check).
 */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * A false condition throws an IllegalArgumentException with no message.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Throws on every call, so the caller alone decides when the argument is bad.
     */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Code that cannot be reached was reached. */
    public static void fail() {
        // Throws on every call, with no message.
        throw new IllegalStateException();
    }

    /**
     * Returns value unchanged, so the check can sit inside an expression. A null value throws a
     * NullPointerException with no message.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Equality that tolerates null: two nulls are equal, and otherwise the result follows first's
     * equals.
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedPropertyAccess(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
