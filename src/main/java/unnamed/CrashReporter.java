package unnamed;

import android.util.Log;

/**
 * Text helpers (ends a value's text form with its last field and the closing text) and failure
 * logging.
 */
public final class CrashReporter {
    private CrashReporter() {
    }

    public static String format(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Logs a failure with the message, the value it concerns, and the cause. */
    public static void logError(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }

    public static void logFailure(String message, Object value, String tag, Throwable e) {
        Log.w(tag, message + value, e);
    }

    public static void reportError(String message, String tag, Throwable e) {
        Log.e(tag, message, e);
    }

    public static void report(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }
}
