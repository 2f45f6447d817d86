/*
 * An event that a lens's filter was turned on; it is compared and hashed by its lens id only.
 */
package com.belrorix.camerakit.internal;

/** The filter of the lens was turned on. */
public final class TurnedOnLens extends FilterStateForLens {
    public TurnedOnLens(LensId lensId) {
        super(lensId);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TurnedOnLens && Preconditions.areEqual(lensId, ((TurnedOnLens) other).lensId));
    }

    @Override
    public int hashCode() {
        // A null id hashes to zero, so hashCode still works when lensId is absent.
        return lensId == null ? 0 : lensId.hashCode();
    }

    @Override
    public String toString() {
        return "TurnedOn(lensId=" + lensId + ")";
    }
}
