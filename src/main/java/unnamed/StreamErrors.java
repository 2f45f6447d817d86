package unnamed;

import java.io.IOException;

/**
 * Failures raised by streams.
 */
public final class StreamErrors {
    private StreamErrors() {
    }

    /** Throws an IOException with the message. */
    public static void fail(String message) throws IOException {
        throw new IOException(message);
    }
}
