/*
 * Forwards every check to Preconditions and returns what that call returns. The three parameter
 * names all reach checkNotNullParameter, and the two expression names reach
 * checkNotNullExpressionValue.
 */
package com.belrorix.camerakit.internal;

/** Null and equality checks, under the names their callers use. */
public abstract class RuntimeChecks {
    public static boolean areEqual(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }

    public static <T> T checkNotNullParameter(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkParameter(T value, String name) {
        // This is the same call as checkNotNullParameter; only the name differs, as in
        // checkParameterNotNull below.
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkParameterNotNull(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkExpression(T value, String expression) {
        // This reaches the expression check, not the parameter check, like checkValueNotNull.
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkValueNotNull(T value, String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }
}
