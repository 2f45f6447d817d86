/*
 * Most methods forward to Preconditions, several names for each check. The rest check signs and
 * index ranges here and put the bad value in the message.
 */
package com.belrorix.camerakit.internal;

/** Null, argument and index checks; the null checks name the parameter or expression. */
public final class Checks {

    /**
     * Private, so the class is used only through its static methods.
     */
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Preconditions.areEqual(first, second);
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    /**
     * This two-argument form goes to checkNotNullParameter, while requireNotNull(value, name) goes
     * to Preconditions.requireNotNull, so the two need not fail in the same way.
     */
    public static <T> T checkNotNull(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkNotNullParameter(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T checkParameter(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T parameterNotNull(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T requireParameter(T value, String name) {
        return Preconditions.checkNotNullParameter(value, name);
    }

    public static <T> T requireNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static <T> T requireNotNull(T value, String name) {
        return Preconditions.requireNotNull(value, name);
    }

    /**
     * The expression forms name the expression whose value was null, not a parameter.
     */
    public static <T> T checkNotNullValue(T value, String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T expressionNotNull(T value, String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    public static <T> T requireValue(T value, String expression) {
        return Preconditions.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Throws IllegalArgumentException, as requireFailed does; checkFailed throws
     * IllegalStateException instead.
     */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * String.valueOf turns a null message into the text "null" instead of failing.
     */
    public static void checkFailed(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void requireFailed(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /**
     * Zero counts as not positive: checkPositive(0, "count") throws "count > 0 required but it was
     * 0". The value is returned so the check can sit inside an expression.
     */
    public static int checkPositive(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    public static int verifyPositive(int value, String name) {
        return checkPositive(value, name);
    }

    /**
     * The long overload keeps the same rule without narrowing, so a value above Integer.MAX_VALUE
     * still passes.
     */
    public static long verifyPositive(long value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }

    /**
     * Valid indexes lie in [0, size): index 3 with size 3 fails, and any index fails when size is
     * 0.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * Bounds are checked before order: (2, 5, 3) throws IndexOutOfBoundsException, (4, 2, 3)
     * passes the bounds check and then throws IllegalArgumentException, and (3, 3, 3) passes as an
     * empty range.
     */
    public static void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
