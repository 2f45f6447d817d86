/*
 * Tracks one stream's send window on a flow-controlled connection and writes data frames within
 * that window. writeData splits the writable byte count into chunks no larger than the frame
 * writer's maximum data length. Each chunk is charged against both the connection window and this
 * stream's window before it is written. The write listener's queued-byte count is then reduced,
 * and the listener is notified when that count drops below its threshold. writableWindow returns
 * the smaller of the two windows, so callers can size writeData against both limits.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class FlowControlWindow {

    public int pendingOutbound;
    public final HttpTransport connection;
    public final DataBuffer buffer;
    public boolean finished;
    public final int streamId;
    public int windowSize;
    public final StreamListener writeListener;

    public FlowControlWindow(HttpTransport connection, int streamId, int size, StreamListener writeListener) {
        this.connection = connection;
        this.buffer = new DataBuffer();
        this.finished = false;
        this.streamId = streamId;
        this.windowSize = size;
        this.writeListener = writeListener;
    }

    public final void writeData(int writableBytes, DataBuffer body, boolean outFinished) {
        while (true) {
            // Each pass sends at most one frame's worth. For example, 40000 writable bytes with a
            // 16384 maximum go out as 16384, 16384 and then 7232.
            final int toWrite = Math.min(writableBytes, connection.frameWriter.maxDataLength());
            // Both windows are decremented before the write, so the budget is already spent if the
            // write then throws.
            connection.connectionWindow.incrementWindow(-toWrite);
            incrementWindow(-toWrite);
            try {
                // End-of-stream is flagged only on the frame that drains the body exactly, and
                // only when outFinished is set.
                connection.frameWriter.data(body.size == toWrite && outFinished, streamId, body, toWrite);
            } catch (IOException e) {
                unnamed.ba1.k(e);
                return;
            }
            AbstractStreamState listener = (AbstractStreamState) writeListener;
            boolean positiveWindowUpdated;
            synchronized (listener.lock) {
                ArgumentChecks2.checkState("onStreamAllocated was not called, but it seems the stream is active", listener.allocated);
                // positiveWindowUpdated is true only when the queued count crosses from
                // at-or-above the threshold to below it. As a result, notifyReady fires once per
                // crossing rather than on every chunk.
                boolean oldValue = listener.numSentBytesQueued < listener.threshold;
                listener.numSentBytesQueued -= toWrite;
                boolean newValue = listener.numSentBytesQueued < listener.threshold;
                positiveWindowUpdated = !oldValue && newValue;
            }
            if (positiveWindowUpdated) {
                listener.notifyReady();
            }
            writableBytes -= toWrite;
            if (writableBytes <= 0) {
                return;
            }
        }
    }

    public final int incrementWindow(int delta) {
        // Only positive deltas are checked for overflow. On overflow the window is left unchanged
        // and 0 is returned instead of the new size.
        if (delta > 0 && Integer.MAX_VALUE - delta < windowSize) {
            unnamed.n95.d(streamId, "Window size overflow for stream: ");
            return 0;
        }
        windowSize += delta;
        return windowSize;
    }

    public final int writableWindow() {
        return Math.min(windowSize, connection.connectionWindow.windowSize);
    }

    public final boolean hasBufferedData() {
        return buffer.size > 0L;
    }
}
