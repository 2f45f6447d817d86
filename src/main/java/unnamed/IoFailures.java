package unnamed;

import java.io.IOException;

/** Throws an IOException with the message, undeclared. */
public final class IoFailures {
    private IoFailures() {
    }

    public static void throwIoException(String message) {
        IoFailures.<RuntimeException>sneakyThrow(new IOException(message));
    }

    /** The source's request(byteCount); its IOException passes on undeclared. */
    public static boolean request(okio.BufferedSource source, long byteCount) {
        try {
            return source.request(byteCount);
        } catch (IOException e) {
            IoFailures.<RuntimeException>sneakyThrow(e);
            return false;
        }
    }

    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
