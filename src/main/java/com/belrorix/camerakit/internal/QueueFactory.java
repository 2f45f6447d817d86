package com.belrorix.camerakit.internal;

import java.util.ArrayDeque;

/** Makes an empty queue for a Queue type. */
public final class QueueFactory implements ValueSupplier {
    @Override
    public final Object supply() {
        return new ArrayDeque();
    }
}
