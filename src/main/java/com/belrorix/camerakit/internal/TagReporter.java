/*
 * Passes each event to the delegate first, then serializes it with codec into an in-memory buffer
 * and hands the bytes to eventSource.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.metrics.BinaryEventSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Reports each event to the delegate and also hands its serialized form to the binary event
 * source that extensions observe.
 */
public final class TagReporter implements Reporter {
    public final BinaryEventSource eventSource;
    public final Codec codec;
    public final Reporter delegate;

    public TagReporter(BinaryEventSource eventSource, Codec codec, Reporter delegate) {
        Preconditions.checkParameterNotNull(eventSource, "eventSource");
        Preconditions.checkParameterNotNull(codec, "codec");
        Preconditions.checkParameterNotNull(delegate, "delegate");
        this.eventSource = eventSource;
        this.codec = codec;
        this.delegate = delegate;
    }

    @Override
    public void report(Object value) {
        // The delegate report comes first, so it still happens when serialization fails.
        delegate.report(value);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            codec.serialize(value, out);
        } catch (IOException e) {
            Logger3.INSTANCE.logError("TagReporter", e, "Failure while serializing event");
            return;
        }
        eventSource.accept(out.toByteArray());
    }
}
