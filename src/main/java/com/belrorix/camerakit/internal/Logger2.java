/*
 * Writes camera kit log lines to android.util.Log and supplies static helpers that fail on
 * purpose. The instance methods are aliases per level: log, info and logInfo write info; debug, d
 * and a write debug; warn and logWarning write warnings; error, logError and b write errors, each
 * under the caller's tag. Most static helpers never return normally and throw
 * IllegalStateException, IllegalArgumentException, NoSuchElementException or
 * ConcurrentModificationException, or rethrow a given error; j and logError(Throwable) only log,
 * under the fixed tag "CameraKit".
 */
package com.belrorix.camerakit.internal;

import android.util.Log;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 * The camera kit's logger (instance methods, each taking a tag) and the static helpers its callers
 * use to log or to fail with an exception of the kind the helper's name says.
 */
public class Logger2 implements Logger, LogSink {

    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    /** Logs the message formatted with the arguments. */
    public void log(String tag, String format, Object... args) {
        // String.format runs before logging, so a format with a % conversion that has no matching
        // argument throws an IllegalFormatException instead of logging.
        Log.i(tag, String.format(format, args));
    }

    public void logInfo(String tag, String message) {
        info(tag, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * This two-argument debug is the one method that Logger and LogSink both declare, so it serves
     * callers through either interface.
     */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The throwable comes before the message here but after it in the Log call; Log appends the
     * stack trace to the line.
     */
    public void debug(String tag, Throwable error, String message) {
        Log.d(tag, message, error);
    }

    public void d(String tag, String message) {
        Log.d(tag, message);
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void warn(String tag, Throwable error, String message) {
        Log.w(tag, message, error);
    }

    public void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }

    public void logError(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }

    public void b(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }

    /** Logs a message that callers treat as a soft failure (a mismatch, an ignored call). */
    public static void j(Object message) {
        // Only logs at warning level under the fixed tag and then returns, so callers continue
        // after it.
        Log.w("CameraKit", String.valueOf(message));
    }

    public static void o(Object message) {
        // From here the static helpers throw instead of logging; String.valueOf turns a null
        // message into "null" rather than failing a second time.
        throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * A one-argument call log(x) picks this static overload and throws, while log(tag, message)
     * picks the instance method and only logs.
     */
    public static void log(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /**
     * Logs the error with its stack trace and returns, unlike the throwing helpers around it.
     */
    public static void logError(Throwable error) {
        Log.e("CameraKit", "Unhandled error", error);
    }

    public static void report(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void error(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void failState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void rejectState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void throwIllegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void reportIllegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void reportError(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void throwClosed(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static void e(Object message) {
        // From e on, the message helpers throw IllegalArgumentException, for callers that reject
        // an argument rather than a state.
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void failRequirement(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void requireArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void rejectArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void rejectValue(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void reportIllegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void reportInvalid(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void reportInvalidInput(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void invalidVersion(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static void invalidComponent(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /**
     * These take no message, and the exceptions they throw carry none.
     */
    public static void reportEndOfInput() {
        throw new NoSuchElementException();
    }

    public static void endOfInput() {
        throw new NoSuchElementException();
    }

    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void throwWrapped(Throwable error) {
        // Unchecked throwables are rethrown as they are, keeping their type and stack trace; only
        // a checked exception is wrapped in a RuntimeException, and it becomes that exception's
        // cause.
        if (error instanceof RuntimeException) {
            throw (RuntimeException) error;
        }
        if (error instanceof Error) {
            throw (Error) error;
        }
        throw new RuntimeException(error);
    }

    public static void handleException(Throwable error) {
        throwWrapped(error);
    }
}
