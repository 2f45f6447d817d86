/*
 * Static checks that throw when an argument, a state or a null test fails, and otherwise return
 * the value unchanged so they can wrap an expression inline. Most null checks funnel into
 * checkNotNull, checkNotNullParameter or checkNotNullExpressionValue, and the other names only
 * forward to them. Those three, like the uninitialized-property failure, pass their exception
 * through sanitizeStackTrace, so the trace begins at the caller and not inside this class.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Objects;

/**
 * Argument, state and null checks. A failed null check names the parameter or expression the
 * caller passes; a failed argument check throws IllegalArgumentException.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * True when both are null or first.equals(second); a null first with a non-null second gives
     * false without calling equals.
     */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            // Passing this class's name strips this method's frame, and those of any method here
            // that forwarded to it, from the top of the trace.
            throw sanitizeStackTrace(new NullPointerException(), Preconditions.class.getName());
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            // String.valueOf turns a null message into the text "null" instead of failing again.
            throw sanitizeStackTrace(new NullPointerException(String.valueOf(message)), Preconditions.class.getName());
        }
        return value;
    }

    public static <T> T requireNonNull(T value) {
        return checkNotNull(value);
    }

    public static <T> T requireNonNull(T value, Object message) {
        return checkNotNull(value, message);
    }

    public static <T> T requireNotNull(T value, String name) {
        // The name is followed by " is null", e.g. "preferences" gives "preferences is null".
        return checkNotNull(value, name + " is null");
    }

    public static <T> T assertNotNull(T value) {
        return checkNotNull(value);
    }

    /** A null parameter: the exception names the parameter. */
    public static <T> T checkNotNullParameter(T value, String name) {
        if (value == null) {
            // E.g. a null value named "uri" gives "Parameter specified as non-null is null:
            // parameter uri".
            throw sanitizeStackTrace(new NullPointerException("Parameter specified as non-null is null: parameter " + name),
                    Preconditions.class.getName());
        }
        return value;
    }

    /**
     * This method and the three after it only forward to checkNotNullParameter, so all four give
     * the same message and trimmed trace.
     */
    public static <T> T checkParameterNotNull(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkNotNullArgument(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T checkArgumentNotNull(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    public static <T> T d(T value, String name) {
        return checkNotNullParameter(value, name);
    }

    /** A null result of an expression (a platform call): the exception names the expression. */
    public static <T> T checkNotNullExpressionValue(T value, String expression) {
        if (value == null) {
            // The expression text comes first, e.g. "view.getContext()" gives "view.getContext()
            // must not be null".
            throw sanitizeStackTrace(new NullPointerException(expression + " must not be null"), Preconditions.class.getName());
        }
        return value;
    }

    /**
     * This method and the five after it only forward to checkNotNullExpressionValue.
     */
    public static <T> T checkExpressionNotNull(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkNotNullValue(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkValueNotNull(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkReturnedNotNull(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T checkReturnNotNull(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    public static <T> T c(T value, String expression) {
        return checkNotNullExpressionValue(value, expression);
    }

    /** A value a builder needs was not set: the exception names its type. */
    public static <T> T a(Class<?> type, T value) {
        if (value == null) {
            // Unlike the null checks, this throws IllegalStateException and keeps the full trace,
            // because it skips sanitizeStackTrace.
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return value;
    }

    /**
     * The one-argument overload is a plain checkNotNull: it fails with an untitled
     * NullPointerException, not the "must be set" state error.
     */
    public static <T> T a(T value) {
        return checkNotNull(value);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * The message object is evaluated by the caller on every call; only its conversion to text
     * waits for a failure.
     */
    public static void checkArgument(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /**
     * This method and the two after it always throw; being void, a caller that needs a value after
     * them must still write its own return or throw.
     */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new AssertionError(message);
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccess(propertyName);
    }

    public static void throwUninitializedPropertyAccess(String propertyName) {
        // E.g. "adapter" gives "lateinit property adapter has not been initialized";
        // throwUninitialized also lands here and is trimmed the same way.
        throw sanitizeStackTrace(new IllegalStateException("lateinit property " + propertyName + " has not been initialized"),
                Preconditions.class.getName());
    }

    /** Drops the frames of the named class from the top of the stack trace, so it starts at the caller. */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Index of the last frame of className anywhere in the trace, or -1 if there is none.
        int last = -1;
        for (int i = 0; i < stackTrace.length; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                last = i;
            }
        }
        // Keeps only the frames after that index: [Preconditions.checkNotNull,
        // Preconditions.requireNonNull, Caller.run] gives last 1 and leaves [Caller.run]; with no
        // match the whole trace stays.
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, last + 1, stackTrace.length));
        // Returns the same throwable so callers can write throw sanitizeStackTrace(...).
        return throwable;
    }
}
