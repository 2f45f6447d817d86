/*
 * Wraps a connection so that close reaches it at most once, however many calls or threads close
 * the handle; toString shows the connection's name.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/** The handle an ImageProcessor connection call returns: closing it (once) ends the connection. */
public final class ConnectionHandle implements Closeable {
    public final Closeable connection;
    public final ConnectionName name;
    private final AtomicBoolean closed = new AtomicBoolean();

    public ConnectionHandle(Closeable connection, ConnectionName name) {
        this.connection = connection;
        this.name = name;
    }

    @Override
    public void close() throws IOException {
        // compareAndSet lets only the first caller through. A later close returns quietly, even if
        // the first close threw.
        if (closed.compareAndSet(false, true)) {
            connection.close();
        }
    }

    @Override
    public String toString() {
        return "ConnectionHandle(" + name.name + ")";
    }
}
