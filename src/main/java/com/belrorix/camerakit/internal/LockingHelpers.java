/*
 * Lock helpers that return pd5.a and hand enter and release actions to a session observation.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import unnamed.e26;
import unnamed.n16;
import unnamed.nw5;

public abstract class LockingHelpers {

    public static final LayerFilterApplicatorHolder emptyState = new LayerFilterApplicatorHolder(pd5.a, null);

    public static final pd5 unit() {
        return pd5.a;
    }

    public static final pd5 unlockAfter(v52 onExit, Lock lock, Object it) {
        en2.d(it, "it");
        // onExit runs while the lock is still held, and the unlock is reached only when onExit
        // returns normally.
        onExit.a(it);
        lock.unlock();
        return unit();
    }

    public static final pd5 lockAndRun(Lock lock, t52 block) {
        // Leaves the lock held on return; a later unlock, such as the one in unlockAfter, has to
        // release it.
        lock.lock();
        block.a();
        return unit();
    }

    public static AbstractSingle observeLocked(LensSessionContract session, Object boundTo, ReentrantReadWriteLock.WriteLock writeLock, v52 onExit) {
        // observeLocked fills the block slot with n16(12) and delegates to observeWithLock.
        final n16 blockingValue = new n16(12);
        return observeWithLock(session, boundTo, writeLock, blockingValue, onExit);
    }

    public static final AbstractSingle observeWithLock(LensSessionContract session, Object boundTo, ReentrantReadWriteLock.WriteLock writeLock, t52 blockingValue, v52 onExit) {
        // The write lock and block go into nw5, the exit callback and lock into e26, and both
        // reach session.observe along with boundTo.
        nw5 onEnter = new nw5(20,  writeLock,  blockingValue);
        e26 onRelease = new e26(18,  onExit,  writeLock);
        return (AbstractSingle) session.observe(boundTo, onEnter, onRelease);
    }

}
