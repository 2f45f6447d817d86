package com.belrorix.camerakit.internal;

import java.util.Iterator;

/**
 * Iterates an object queue: delegate walks the stored bytes, next decodes them with the codec (a
 * failed read throws its IOException undeclared), remove removes the head.
 */
public class QueueIterator implements Iterator {
    public final Iterator delegate;
    public final Codec2 codec;

    public QueueIterator(Iterator delegate, Codec2 codec) {
        this.delegate = delegate;
        this.codec = codec;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        byte[] data = (byte[]) delegate.next();
        return codec.readFrame(data);
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
