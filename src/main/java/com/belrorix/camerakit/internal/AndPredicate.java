/*
 * Combines predicates with logical AND, stopping at the first one that rejects; toString lists
 * every component.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

/** Accepts what every one of its predicates accepts, asking them in order. */
public final class AndPredicate implements ObjectPredicate {
    public final List components;

    public AndPredicate(List components) {
        this.components = components;
    }

    @Override
    public boolean apply(Object obj) {
        // Later predicates are never asked once one returns false, and an empty list accepts every
        // object.
        for (int i = 0; i < components.size(); i++) {
            if (!((ObjectPredicate) components.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("Predicates.and(");
        for (int i = 0; i < components.size(); i++) {
            // The comma goes before each item but the first, giving for example
            // Predicates.and(a,b).
            if (i > 0) {
                text.append(',');
            }
            text.append(components.get(i));
        }
        return text.append(')').toString();
    }
}
