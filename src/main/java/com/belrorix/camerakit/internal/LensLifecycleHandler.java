package com.belrorix.camerakit.internal;

import java.util.Objects;

/**
 * What a lifecycle event is followed by: its target (a named lens, or idle) and whether what it
 * starts persists past the session.
 */
public final class LensLifecycleHandler {
    public final Object target;
    public final boolean persistent;

    public LensLifecycleHandler(Object target, boolean persistent) {
        Preconditions.checkNotNullParameter(target, "target");
        this.target = target;
        this.persistent = persistent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensLifecycleHandler)) {
            return false;
        }
        LensLifecycleHandler that = (LensLifecycleHandler) other;
        return persistent == that.persistent && Objects.equals(target, that.target);
    }

    @Override
    public int hashCode() {
        return target.hashCode() * 31 + Boolean.hashCode(persistent);
    }

    @Override
    public String toString() {
        return "LensLifecycleHandler(target=" + target + ", persistent=" + persistent + ')';
    }
}
