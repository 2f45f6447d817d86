package com.belrorix.camerakit.internal;

/**
 * Takes and gives back a {@link LockState}; subclasses choose how the state is guarded.
 */
public abstract class EmptyLockStateHandler {
    /** Takes the lock if it is free; false when someone holds it. */
    public abstract boolean tryAcquire(LockState lock);

    public abstract void release(LockState lock);
}
