/*
 * Drains the wrapped StreamWrapper's shared buffer into a local Buffer, then writes that Buffer to
 * the wrapper's sink and flushes it.
 */
package com.belrorix.camerakit.internal;

public final class BufferFlushingStream extends FilterStreamBase {

    public final StreamWrapper stream;

    public BufferFlushingStream(StreamWrapper streamWrapper) {
        super(streamWrapper);
        this.stream = streamWrapper;

        Tracer.instance.getClass();
    }

    @Override
    public final void flushPending() {

        Buffer buffer;
        Buffer pending = new Buffer();

        Tracer.instance.getClass();
        try {
            StreamWrapper other = this.stream;
            // The buffer handoff and the clearing of the flushing flag happen together under the
            // wrapper's lock. The sink write and flush run only after the lock is released.
            synchronized (other.lock) {
                buffer = other.buffer;
                pending.c(buffer.b, buffer);

                this.stream.flushing = false;
            }
            long j = pending.b;
            this.stream.sink.c(j, pending);

            this.stream.sink.flush();
        } catch (Throwable th2) {
            // A failure from the tracing call is attached as suppressed to the original throwable,
            // and the original is always rethrown.
            try {
                Tracer.instance.getClass();
            } catch (Throwable th3) {
                th2.addSuppressed(th3);
            }
            throw th2;
        }
    }
}
