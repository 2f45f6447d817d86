package unnamed;

import android.util.Log;

/** Logs a failure with the message, the value it concerns, and the cause. */
public final class DiagnosticLogger {
    private DiagnosticLogger() {
    }

    public static void logException(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }
}
