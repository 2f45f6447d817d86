package unnamed;

import android.util.Log;

/** Log and message helpers. */
public final class ErrorLogger2 {
    private ErrorLogger2() {
    }

    public static void logError(String message, Object value, String tag, Throwable e) {
        Log.e(tag, message + value, e);
    }

    /** Appends the label, the number and the next label. */
    public static StringBuilder appendLong(StringBuilder builder, String label, long value, String next) {
        return builder.append(label).append(value).append(next);
    }
}
