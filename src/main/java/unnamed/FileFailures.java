package unnamed;

import java.io.File;

/** Throws an IllegalStateException naming the file after the message. */
public final class FileFailures {
    private FileFailures() {
    }

    public static void throwWithFile(File file, String message) {
        throw new IllegalStateException(message + file);
    }
}
