/*
 * Writes Android log lines: error logs at error level, while logJoined and warn log at warning
 * level.
 */
package unnamed;

import android.util.Log;

/** Log lines joined from their parts, the tag last. */
public final class LogHelper {
    private LogHelper() {
    }

    public static void error(String a, String b, String c, String d, String tag) {
        Log.e(tag, a + b + c + d);
    }

    public static void logJoined(String a, String b, String c, String d, String tag) {
        Log.w(tag, a + b + c + d);
    }

    /**
     * Unlike the joining methods, this takes the tag first and the whole message.
     */
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
