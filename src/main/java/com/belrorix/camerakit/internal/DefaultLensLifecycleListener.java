/*
 * Logs each native lens lifecycle event. Only turn-off can change state: it compares the lens with
 * the one named by the controller's state holder, checks the controller's applied lens keys, and
 * may set the holder to NoopLifecycle.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LensInfo;
import com.dalmenix.sdk.listener.LensLifecycleListener;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Follows the native lens lifecycle for the controller: turning off the lens whose applying was
 * published, once it is no longer applied, publishes that no lens is on.
 */
public final class DefaultLensLifecycleListener implements LensLifecycleListener {
    public final DefaultLensController controller;

    public DefaultLensLifecycleListener(DefaultLensController controller) {
        Preconditions.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }

    private boolean isApplied(String lensId) {
        // The applied keys are read only while the controller's state lock is held, because the
        // set belongs to the controller.
        ReentrantLock lock = controller.stateLock;
        lock.lock();
        try {
            Set keys = controller.appliedLensKeys;
            return keys.contains(lensId);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onLensResourcesLoaded(LensInfo lensInfo) {
        Logger3.INSTANCE.log("DefaultLensLifecycleListener", "onLensResourcesLoaded: " + lensInfo);
    }

    @Override
    public void onLensFirstFrameReady(LensInfo lensInfo) {
        Logger3.INSTANCE.log("DefaultLensLifecycleListener", "onLensFirstFrameReady: " + lensInfo);
    }

    @Override
    public void onLensTurnOff(LensInfo lensInfo) {
        Logger3.INSTANCE.log("DefaultLensLifecycleListener", "onLensTurnOff: " + lensInfo);
        String id = lensInfo.getLensId();
        Object state = controller.lensStateHolder.getValue();
        // All three must hold: the state names a lens, that lens equals this one as a LensId, and
        // this lens is no longer applied. Turning off lens A while the state names B changes
        // nothing, and the lock is taken only once the ids match.
        if (state instanceof LensIdHolder && new LensId(id).equals(((LensIdHolder) state).lensId) && !isApplied(id)) {
            // Observers of the state holder then see NoopLifecycle in place of the lens that was
            // on.
            controller.lensStateHolder.onNext(NoopLifecycle.INSTANCE);
        }
    }

    @Override
    public void onLensTurnOn(LensInfo lensInfo) {
        Logger3.INSTANCE.log("DefaultLensLifecycleListener", "onLensTurnOn: " + lensInfo);
    }

    @Override
    public String toString() {
        return "DefaultLensLifecycleListener(controller=" + controller + ')';
    }
}
