/*
 * Lock-state handler that guards LockState.state with the state object's own monitor: tryAcquire
 * changes 0 to -1 and reports success, and release sets the state back to 0.
 */
package com.belrorix.camerakit.internal;

public final class SynchronizedStateHandler extends EmptyLockStateHandler {
    @Override // com.belrorix.camerakit.internal.EmptyLockStateHandler
    public final boolean tryAcquire(LockState chain) {
        synchronized (chain) {
            // Any non-zero state fails at once without waiting, not only -1.
            if (chain.state != 0) {
                return false;
            }
            chain.state = -1;
            return true;
        }
    }

    @Override // com.belrorix.camerakit.internal.EmptyLockStateHandler
    public final void release(LockState chain) {
        synchronized (chain) {
            // Release is unconditional: it resets the state whether or not the caller acquired it.
            chain.state = 0;
        }
    }
}
