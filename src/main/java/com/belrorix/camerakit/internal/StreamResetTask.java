package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.List;

public final class StreamResetTask extends p45 {
    public final bh2 connection;
    public final int streamId;

    public StreamResetTask(String name, bh2 connection, int streamId, List list) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
    }

    /**
     * Sends a CANCEL reset for the stream, then removes it from y while holding the connection's
     * lock. An IOException is swallowed, and the method always returns -1.
     */
    @Override
    public final long a() {
        this.connection.k.getClass();
        try {
            // Never taken; keeps the IOException handler below valid.
            if (false) {
                throw (IOException) null;
            }
            this.connection.w.a(this.streamId, eq1.CANCEL);
            synchronized (this.connection) {
                this.connection.y.remove(this.streamId);
            }
        } catch (IOException e) {
        }
        return -1L;
    }
}
