/*
 * Supplies fixed starting values through a shared singleton: each getter builds a new VolumeValue
 * around a constant (Unit, DefaultStatus, false or EmptyLensValue), while getEmptyResult returns
 * the shared NoopObserver instance.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class DefaultStateFactory implements GiftCallback {

    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    @Override
    public ValueStream getInitialPlaybackState() {
        return new VolumeValue(Unit.INSTANCE);
    }

    @Override
    public ValueStream getInitialStatus() {
        return new VolumeValue(DefaultStatus.INSTANCE);
    }

    @Override
    public ValueStream getInitialFlag() {
        // Both boolean getters start at false.
        return new VolumeValue(false);
    }

    @Override
    public Completable getEmptyResult() {
        return NoopObserver.INSTANCE;
    }

    @Override
    public ValueStream getInitialMode() {
        return new VolumeValue(EmptyLensValue.INSTANCE);
    }

    @Override
    public ValueStream getInitialEnabled() {
        return new VolumeValue(false);
    }
}
