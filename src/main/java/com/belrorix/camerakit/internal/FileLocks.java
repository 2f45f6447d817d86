package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Takes the exclusive lock of a file channel. A lock held elsewhere in this process shows as an
 * OverlappingFileLockException rather than blocking, so that case is retried after a short wait.
 */
public final class FileLocks {
    static final long RETRY_MILLIS = 10L;

    private FileLocks() {
    }

    public static FileLock lock(FileChannel channel) throws IOException, InterruptedException {
        while (true) {
            try {
                return channel.lock();
            } catch (OverlappingFileLockException e) {
                Thread.sleep(RETRY_MILLIS);
            }
        }
    }
}
