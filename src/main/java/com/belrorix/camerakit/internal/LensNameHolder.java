package com.belrorix.camerakit.internal;

import java.util.Objects;

/** The event that a lens was named (its name read from the lens). */
public final class LensNameHolder extends LensLifecycle {
    public final Object lens;

    public LensNameHolder(Object lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensNameHolder && Objects.equals(lens, ((LensNameHolder) other).lens));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "Named(lens=" + lens + ')';
    }
}
