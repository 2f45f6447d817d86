/*
 * Closes one of two targets, chosen by the constructor. Built with a CloseableResource (classId
 * 1), close delegates to that resource. Built with no argument (classId 0), close only clears the
 * attached reference, or calls Logger2.fail when nothing is attached.
 */
package unnamed;

import java.io.Closeable;

public final class BufferCloser implements Closeable {
    public final int classId;
    public Closeable attached;

    public BufferCloser(CloseableResource resource) {
        this.classId = 1;
        this.attached = resource;
    }

    @Override
    public final void close() {
        Closeable closeable = this.attached;
        int id = this.classId;
        switch (id) {
            case 0:
                AttachableBuffer buffer = (AttachableBuffer) closeable;
                if (buffer != null) {
                    // Clearing the reference means a second close finds nothing attached and takes
                    // the Logger2.fail path.
                    this.attached = null;
                    return;
                }
                Logger2.fail("not attached to a buffer");
                return;
            default:
                ((CloseableResource) closeable).close();
                return;
        }
    }

    public BufferCloser() {
        this.classId = 0;
    }
}
