/*
 * Implements the message-sink calls by casting this to FramedStreamBase for the framer and to
 * TransportStream for the transport state, so a concrete subclass must be both or every call fails
 * with ClassCastException. writeStream, flush and writeFrame act on the framer. request and finish
 * act on the transport state.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public abstract class AbstractMessageWriter implements MessageSink2 {
    @Override
    public final void writeStream(InputStream message) {
        ArgumentChecks2.checkNotNull(message, "message");
        try {
            // When the framer is already closed the payload is dropped, but the finally block
            // still closes the input stream either way.
            if (!((FramedStreamBase) this).framer.isClosed()) {
                ((FramedStreamBase) this).framer.writePayload(message);
            }
        } finally {
            StreamCloser.closeQuietly(message);
        }
    }

    @Override
    public final void request(int newDirection) {
        TransportState transportState = ((TransportStream) this).transportState;
        // Both getClass calls have no effect except to throw NullPointerException early if the
        // receiver is null.
        transportState.getClass();
        TraceSupport.INSTANCE.getClass();
        RequestMessagesTask task = new RequestMessagesTask(transportState, newDirection);
        // The task runs on the calling thread while holding transportState.lock, so it is
        // serialized with other code that locks the same object.
        synchronized (transportState.lock) {
            task.run();
        }
    }

    @Override
    public final void flush() {
        if (!((FramedStreamBase) this).framer.isClosed()) {
            ((FramedStreamBase) this).framer.flush();
        }
    }

    @Override
    public final void finish() {
        StreamStateBase state = ((TransportStream) this).transportState;
        InboundDeframer deframer = state.inboundDeframer;
        // The deframer gets the state as its listener and is then stored on the state as its
        // deframer, which links the two both ways.
        deframer.listener = state;
        state.deframer = deframer;
    }

    @Override
    public final void writeFrame(CompressionCodec frameReader) {
        ((FramedStreamBase) this).framer.setCompressor(frameReader);
    }
}
