package unnamed;

import java.io.IOException;

/** Throws an IOException with the message, undeclared. */
public final class IoFailures {
    private IoFailures() {
    }

    public static void throwIoException(String message) {
        IoFailures.<RuntimeException>sneakyThrow(new IOException(message));
    }

    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
