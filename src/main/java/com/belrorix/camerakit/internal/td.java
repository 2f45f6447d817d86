package com.belrorix.camerakit.internal;

import java.nio.channels.FileLock;

/** Releases a file lock on the way out of a failed block, keeping the block's failure first. */
public final class td {
    private td() {
    }

    public static void a(FileLock lock, Throwable cause) {
        if (lock == null) {
            return;
        }
        try {
            lock.release();
        } catch (Throwable thrown) {
            if (cause != null && cause != thrown) {
                cause.addSuppressed(thrown);
            }
        }
    }
}
