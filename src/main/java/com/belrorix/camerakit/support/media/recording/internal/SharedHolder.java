/*
 * Returns the Shared object held by SharedHolderImpl.INSTANCE and throws NullPointerException if
 * that object has not been set.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

public abstract class SharedHolder {

    public static Shared getSharedHolder() {
        Shared shared = SharedHolderImpl.INSTANCE.shared;
        Objects.requireNonNull(shared);
        return shared;
    }
}
