package unnamed;

import com.belrorix.camerakit.internal.ProtoParseException;

/** Throws the exception that a failed check calls for. Each method always throws. */
public final class Errors {
    private Errors() {
    }

    /** A state check failed. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Wire bytes that are not a well-formed message. */
    public static void protocolError(String message) {
        throw new ProtoParseException(message);
    }
}
