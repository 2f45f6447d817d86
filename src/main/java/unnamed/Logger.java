package unnamed;

import android.util.Log;

/** Warnings of the lens engine's Java side. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.w("LensCore", message);
    }
}
