package unnamed;

import java.io.FileNotFoundException;

/** Throws the I/O errors that readers of files and content report. */
public final class IoErrors {
    private IoErrors() {
    }

    public static void throwFileNotFound(String message) throws FileNotFoundException {
        throw new FileNotFoundException(message);
    }
}
