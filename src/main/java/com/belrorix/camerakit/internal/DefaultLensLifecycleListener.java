package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LensInfo;
import com.dalmenix.sdk.listener.LensLifecycleListener;

import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Turns the native lens lifecycle into the controller's filter states: a lens still applied that
 * shows its first frame is published as applied, and turning off the published lens once it is no
 * longer applied publishes that no lens is on.
 */
public final class DefaultLensLifecycleListener implements LensLifecycleListener {
    public final DefaultLensController controller;

    public DefaultLensLifecycleListener(DefaultLensController controller) {
        Preconditions.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }

    private boolean isApplied(String lensId) {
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
        String id = lensInfo.getLensId();
        if (!isApplied(id)) {
            return;
        }
        FilterStateForLens applied = new FilterStateForLens(new LensId(id));
        if (!applied.equals(controller.lensStateHolder.getValue())) {
            controller.lensStateHolder.onNext(applied);
        }
    }

    @Override
    public void onLensTurnOff(LensInfo lensInfo) {
        Logger3.INSTANCE.log("DefaultLensLifecycleListener", "onLensTurnOff: " + lensInfo);
        String id = lensInfo.getLensId();
        Object state = controller.lensStateHolder.getValue();
        if (state instanceof FilterStateForLens && ((FilterStateForLens) state).lensId.id.equals(id) && !isApplied(id)) {
            controller.lensStateHolder.onNext(FilterStateNone.INSTANCE);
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
