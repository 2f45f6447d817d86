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
}
