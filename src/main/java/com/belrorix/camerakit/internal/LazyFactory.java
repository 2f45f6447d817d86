package com.belrorix.camerakit.internal;

import unnamed.MediaSdkAdapter;

public abstract class LazyFactory {
    /**
     * Each mode gives a different holder around the same initializer. Any other mode is
     * unreachable.
     */
    public static ValueHolder3 create(LazyThreadSafetyMode mode, ValueProvider5 initializer) {
        Preconditions.checkNotNullParameter(mode, "mode");
        Preconditions.checkNotNullParameter(initializer, "initializer");
        switch (mode) {
            case SYNCHRONIZED:
                return new SynchronizedLazy(initializer);
            case PUBLICATION:
                return new SafeLazy(initializer);
            case NONE:
                return new UnsafeLazy(initializer);
            default:
                MediaSdkAdapter.throwUnreachable();
                return null;
        }
    }
}
