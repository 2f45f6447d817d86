/*
 * Value holding the id of a lens filter; it is compared by that id and hashed by the id's value.
 */
package com.belrorix.camerakit.internal;

public final class HideHint extends ValueProvider3 {

    public final LensId filterId;

    public HideHint(LensId lensId) {
        this.filterId = lensId;
    }

    @Override
    public final LensId getId() {
        return this.filterId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HideHint)) {
            return false;
        }
        return Preconditions.areEqual(this.filterId, ((HideHint) obj).filterId);
    }

    @Override
    public final int hashCode() {
        // Hashes only the id's inner value, so a null filterId would throw here.
        return this.filterId.value.hashCode();
    }

    @Override
    public final String toString() {
        return "HideHint(filterId=" + this.filterId + ")";
    }
}
