/*
 * Value class whose equality, hash and text depend on the held lens alone.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/** The event that a lens was applied to stay applied across sessions. */
public final class PersistentLensHolder extends LensLifecycle {
    public final Object lens;

    public PersistentLensHolder(Object lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals makes two holders with null lenses equal, and hashCode hashes the same
        // field (null gives 0), so equal holders always hash alike.
        return this == other || (other instanceof PersistentLensHolder && Objects.equals(lens, ((PersistentLensHolder) other).lens));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "Persistent(lens=" + lens + ')';
    }
}
