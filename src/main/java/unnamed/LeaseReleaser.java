/*
 * Carries everything a queue lease holds: the released flag, queue, file lock, the file behind it,
 * the acquisition time, the leaser and the request. close hands all of them to
 * ObjectQueueLeaser.release in one call. The constructor only stores them, and all of the release
 * work lives in that static method.
 */
package unnamed;

import com.belrorix.camerakit.internal.ObjectQueue;
import com.belrorix.camerakit.internal.ObjectQueueLeaser;
import com.belrorix.camerakit.internal.Request;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.concurrent.atomic.AtomicBoolean;

/** Ends a queue lease: closes the queue, releases the lock file (once). */
public final class LeaseReleaser implements Closeable {
    /**
     * The flag is passed in rather than created here, so the code that builds this releaser can
     * hold the same AtomicBoolean.
     */
    public final AtomicBoolean released;
    public final ObjectQueue objectQueue;
    public final FileLock fileLock;
    public final RandomAccessFile randomAccessFile;
    public final long acquiredTimeNano;
    public final ObjectQueueLeaser leaser;
    public final Request request;

    public LeaseReleaser(AtomicBoolean released, ObjectQueue objectQueue, FileLock fileLock, RandomAccessFile randomAccessFile,
            long acquiredTimeNano, ObjectQueueLeaser leaser, Request request) {
        this.released = released;
        this.objectQueue = objectQueue;
        this.fileLock = fileLock;
        this.randomAccessFile = randomAccessFile;
        this.acquiredTimeNano = acquiredTimeNano;
        this.leaser = leaser;
        this.request = request;
    }

    @Override
    public void close() throws IOException {
        // close does no checking of its own, and every call forwards to release again. Any
        // once-only behaviour has to come from the released flag that release receives.
        ObjectQueueLeaser.release(released, objectQueue, fileLock, randomAccessFile, acquiredTimeNano, leaser, request);
    }
}
