package unnamed;

import android.util.Log;

/** A signalling failure: the message, the room it concerns and the session's tag. */
public final class SignalLogger {
    private SignalLogger() {
    }

    public static void log(String message, String roomId, String tag) {
        Log.e(tag, message + roomId);
    }
}
