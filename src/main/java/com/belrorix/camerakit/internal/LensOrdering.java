/*
 * Value type for a lens's optional render order and chain group: either may be null, and equality
 * and hashing cover both, with null equal only to null.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/** Where an applied lens renders among the others: its render order and chain group, each optional. */
public final class LensOrdering {
    /**
     * Both parts null; LensSession falls back to this shared instance when it is given a null
     * ordering.
     */
    public static final LensOrdering DEFAULT = new LensOrdering(null, null);

    public final Integer renderOrder;
    public final Integer chainGroup;

    public LensOrdering(Integer renderOrder, Integer chainGroup) {
        this.renderOrder = renderOrder;
        this.chainGroup = chainGroup;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensOrdering && Objects.equals(renderOrder, ((LensOrdering) other).renderOrder)
                && Objects.equals(chainGroup, ((LensOrdering) other).chainGroup));
    }

    @Override
    public int hashCode() {
        // A null part hashes as 0, so DEFAULT hashes to 0 * 31 + 0 = 0.
        return Objects.hashCode(renderOrder) * 31 + Objects.hashCode(chainGroup);
    }

    @Override
    public String toString() {
        return "Ordering(renderOrder=" + renderOrder + ", chainGroup=" + chainGroup + ')';
    }
}
