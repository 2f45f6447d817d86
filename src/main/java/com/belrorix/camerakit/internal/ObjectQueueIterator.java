package com.belrorix.camerakit.internal;

import java.util.Iterator;

/** The iterator of an {@link EventObjectQueue}. */
public final class ObjectQueueIterator extends QueueIterator {
    public ObjectQueueIterator(Iterator delegate, Codec2 codec) {
        super(delegate, codec);
    }
}
