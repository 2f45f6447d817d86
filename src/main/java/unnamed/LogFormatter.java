package unnamed;

import android.util.Log;

public final class LogFormatter {
    private LogFormatter() {
    }

    /**
     * Logs a warning: the message followed by the value.
     */
    public static void log(Object value, String message) {
        Log.w("CameraKit", message + value);
    }
}
