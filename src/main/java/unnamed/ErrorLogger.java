package unnamed;

import android.util.Log;

/**
 * Logs values that a caller did not expect but goes on from.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Logs message followed by the value, under tag. */
    public static void logUnexpected(int value, String message, String tag) {
        Log.w(tag, message + value);
    }

    /** Logs a failure with the message, the value it concerns, and the cause. */
    public static void report(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }

    public static void logFailure(String message, Object value, String tag, Throwable e) {
        Log.w(tag, message + value, e);
    }

    /** Logs message followed by the value. */
    public static void log(Object value, String message) {
        Log.w("ErrorLogger", message + value);
    }

    /** Logs message followed by the value; the caller goes on with its fallback. */
    public static void logError(Object value, String message) {
        Log.w("ErrorLogger", message + value);
    }

    /** Logs the value between message and end; the caller goes on without it. */
    public static void logError(Object value, String message, String end) {
        Log.w("ErrorLogger", message + value + end);
    }

    /** Logs message followed by the value that no case of the caller matched. */
    public static void unexpectedValue(Object value, String message) {
        Log.w("ErrorLogger", message + value);
    }

    /** Logs a message. */
    public static void log(String message) {
        Log.w("ErrorLogger", String.valueOf(message));
    }

    /**
     * Logs a Bundle that holds a value of another type than the one being read; the caller then
     * returns null.
     */
    public static void reportInvalid() {
        Log.w("ErrorLogger", "Bundle holds a value of another type");
    }

    public static void a() {
        reportInvalid();
    }

    /** A failed requirement. */
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException("Failed requirement.");
    }

    /** A failed requirement, with its message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails with the prefix, the value and the closing character as the message. */
    public static void fail(String prefix, Object value, int end) {
        throw new IllegalStateException(prefix + value + (char) end);
    }

    public static void error(String message) {
        Log.e("ErrorLogger", String.valueOf(message));
    }

    /** A change to a map that has been made read-only. */
    public static void report() {
        throw new UnsupportedOperationException();
    }

    /** A when over all of its cases met none of them. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Throws the IllegalArgumentException of a value a Bundle cannot hold: the four parts joined,
     * closed by the character {@code closing} (a quote).
     */
    public static void reportIllegalValue(int closing, String prefix, String typeName, String middle, String key) {
        throw new IllegalArgumentException(prefix + typeName + middle + key + (char) closing);
    }

    /** Throws NoSuchElementException with the message (a first or single element of an empty array). */
    public static void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    /** Fails with message followed by the value that no case of the caller matched. */
    public static void throwUnexpected(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
