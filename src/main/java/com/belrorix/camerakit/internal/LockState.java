package com.belrorix.camerakit.internal;

/**
 * The state of a lock guarded by a {@link EmptyLockStateHandler}: 0 when free, -1 when held.
 */
public final class LockState {
    public int state;
}
