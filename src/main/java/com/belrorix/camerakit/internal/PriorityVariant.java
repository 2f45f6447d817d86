package com.belrorix.camerakit.internal;

/** A priority of its own kind: it never equals a priority of the other kind. */
public abstract class PriorityVariant extends Priority {
    public PriorityVariant(long importance, boolean userVisible) {
        super(importance, userVisible);
    }
}
