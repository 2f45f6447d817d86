package unnamed;

import java.io.IOException;
import java.nio.channels.FileLock;

/** Releases a file lock once the locked work is done. */
public final class FileLockUtils {
    private FileLockUtils() {
    }

    public static void close(FileLock lock) throws IOException {
        if (lock != null) {
            lock.release();
        }
    }
}
