/*
 * Stores each object as one element of the queue file: add encodes it with the codec into memory
 * and appends the bytes, and iteration reads them back through the codec.
 */
package com.belrorix.camerakit.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;

/** An object queue stored in an {@link EventQueueFile}, each object written by the codec. */
public final class EventObjectQueue extends ObjectQueue {
    public final EventQueueFile file;
    public final Codec2 codec;

    public EventObjectQueue(EventQueueFile file, Codec2 codec) {
        this.file = file;
        this.codec = codec;
    }

    @Override
    public void add(Object value) throws IOException {
        // The whole frame is encoded before the file is touched, so an encoding failure leaves the
        // queue file unchanged.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        codec.writeFrame(value, bytes);
        file.add(bytes.toByteArray());
    }

    @Override
    public Iterator iterator() {
        return new ObjectQueueIterator(file.iterator(), codec);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

    @Override
    public String toString() {
        return "EventObjectQueue{queueFile=" + file.file + '}';
    }
}
