package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

/** A FIFO queue of objects; its iterator reads from the head and removes from the head. */
public abstract class ObjectQueue implements ResourceOwner, Iterable, Closeable {
    public abstract void add(Object value) throws IOException;

    @Override
    public abstract Iterator iterator();
}
