/*
 * Response body source that reports end of data once and calls finishBody at most once across read
 * and close. exhausted is set the first time the parent read returns -1, and later reads return -1
 * without reading again. A read with a negative count or after close goes to Logger2 and returns 0
 * if that call returns.
 */
package com.belrorix.camerakit.internal;

import unnamed.Logger2;
import unnamed.StringConcat;

public final class InflatingSource
        extends ResponseBodySource {

    public boolean exhausted;

    public InflatingSource(StreamCodec source) {
        super(source);
    }

    @Override
    public final long read(long byteCount, DataBuffer sink) {
        RuntimeChecks.checkParameter(sink, "sink");

        if (byteCount >= 0L) {
            if (!this.closed) {
                if (this.exhausted) {
                    return -1L;
                }
                long read = super.read(byteCount, sink);
                if (read == -1L) {
                    this.exhausted = true;
                    // exhausted is set before finishBody, so a second read that hits the end
                    // returns early and does not finish the body again.
                    this.finishBody();
                    return -1L;
                }
                return read;
            }
            Logger2.rejectState("closed");
        } else {
            Logger2.rejectArgument(StringConcat.of("byteCount < 0: ", byteCount));
        }
        return 0L;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }

        // finishBody already ran when exhausted is set, so close calls it only for a body that was
        // not read to its end. A second close returns at once.
        if (!this.exhausted) {
            this.finishBody();
        }
        this.closed = true;
    }
}
