/*
 * An OkHttp Task that cancels one HTTP/2 stream: runOnce calls rstStream with ErrorCode.CANCEL for
 * streamId on connection.w, then removes streamId from connection.y while synchronized on the
 * connection.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.List;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;

public final class StreamResetTask extends Task {
    public final Http2PushState connection;
    public final int streamId;

    public StreamResetTask(String name, Http2PushState connection, int streamId, List list) {
        // Passing true marks the task as cancelable in OkHttp's Task constructor.
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
    }

    @Override
    public final long runOnce() {
        this.connection.k.getClass();
        try {
            // Never taken; keeps the IOException handler below valid.
            if (false) {
                throw (IOException) null;
            }
            // An IOException from the reset is swallowed, and because the removal comes after it
            // in the same try, a failed reset leaves streamId in connection.y.
            this.connection.w.rstStream(this.streamId, ErrorCode.CANCEL);
            synchronized (this.connection) {
                this.connection.y.remove(this.streamId);
            }
        } catch (IOException e) {
        }
        // A return of -1 tells the task runner not to schedule this task again.
        return -1L;
    }
}
