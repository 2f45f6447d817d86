package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * One kept signal of a {@link ReplayBuffer}; the reference points to the next node.
 */
public final class ReplayNode extends AtomicReference {
    public final Object value;

    public ReplayNode(Object value) {
        this.value = value;
    }
}
