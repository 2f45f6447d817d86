/*
 * Writes one frame for a fixed stream ID and window increment on the connection's writer. If the
 * write throws an I/O exception, the whole connection is failed with a protocol error.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class ConnectionFrameTask extends TaskBase {


    public final StreamConnection connection;
    public final int streamId;
    public final int windowIncrement;

    public ConnectionFrameTask(
        String str,
        StreamConnection streamConnection,
        int i2,
        int i3)
    {
        super(str, true);
        connection= streamConnection;
        streamId = i2;
        windowIncrement= i3;
    }

    @Override
    public final long execute() {
        try {
            connection.writer.writeFrame(streamId, windowIncrement, true);
        } catch (IOException e) {
            // The same protocol error code is passed for both code arguments of the failure call,
            // together with the I/O exception that caused it.
            ErrorCode ce = ErrorCode.PROTOCOL_ERROR;
            connection.failConnection(ce, ce, e);
        }
        // Returns -1 whether the write succeeded or the connection was failed.
        return -1L;
    }
}
