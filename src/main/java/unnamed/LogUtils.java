/*
 * Each method logs, under the given tag, the message directly followed by the value's string form,
 * plus the throwable's stack trace; logFailure alone logs at warning level, the other three at
 * error level.
 */
package unnamed;

import android.util.Log;

/** Logs a failure with the message, the value it concerns, and the cause. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void logException(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }

    public static void report(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }

    public static void logFailure(String message, Object value, String tag, Throwable e) {
        Log.w(tag, message + value, e);
    }

    public static void logError(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }
}
