/*
 * Wraps one lens id as a list item with value equality.
 */
package com.belrorix.camerakit.internal;

/**
 * A lens list item that stands for one lens.
 */
public final class ConcreteLensItem extends LensItem {
    public ConcreteLensItem(LensId lensId) {
        super(lensId);
    }

    /**
     * Equal only to another ConcreteLensItem with an equal lensId; hashCode uses the same id, with
     * 0 for null, so the two agree.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof ConcreteLensItem && Preconditions.areEqual(lensId, ((ConcreteLensItem) other).lensId);
    }

    @Override
    public int hashCode() {
        return lensId == null ? 0 : lensId.hashCode();
    }

    @Override
    public String toString() {
        return "Lens(lensId=" + lensId + ')';
    }
}
