package unnamed;

import android.util.Log;

/** Warnings of the lens engine's Java side. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.w("LensCore", message);
    }

    /** Fails with a RuntimeException carrying the message and the cause. */
    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Fails with a NullPointerException carrying the message. */
    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }
}
