/*
 * An event holding the lens applied for this session only; its equality, hash and text all come
 * from the lens alone.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/** The event that a lens was applied for the current session only. */
public final class TransientLensHolder extends LensLifecycle {
    public final Object lens;

    public TransientLensHolder(Object lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two holders whose lens is null compare equal.
        return this == other || (other instanceof TransientLensHolder && Objects.equals(lens, ((TransientLensHolder) other).lens));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "Transient(lens=" + lens + ')';
    }
}
