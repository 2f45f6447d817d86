package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/**
 * Takes the exclusive lock of a file channel, waiting while another process or another channel
 * of this process holds it.
 */
public final class FileChannelLocks {
    private FileChannelLocks() {
    }

    public static FileLock acquire(FileChannel channel) throws IOException, InterruptedException {
        while (true) {
            try {
                FileLock lock = channel.tryLock();
                if (lock != null) {
                    return lock;
                }
            } catch (OverlappingFileLockException held) {
                // Held through another channel in this process; wait for its release.
            }
            Thread.sleep(10L);
        }
    }
}
