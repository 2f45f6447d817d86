/*
 * Value object for keyboard state defined only by its boundary rectangle. Equality, hash and
 * string form all come from that one field.
 */
package com.belrorix.camerakit.internal;

public final class KeyboardState extends EmptyBase3 {

    public final IntRect boundaries;

    public KeyboardState(IntRect intRect) {
        // Null boundaries are rejected here, which is why hashCode can call boundaries.hashCode
        // without a null check.
        Checks.parameterNotNull(intRect, "boundaries");
        this.boundaries = intRect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardState)) {
            return false;
        }
        KeyboardState keyboardState = (KeyboardState) obj;
        return Checks.areEqual(this.boundaries, keyboardState.boundaries);
    }

    public final int hashCode() {
        return this.boundaries.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Keyboard(boundaries=");
        sb.append(this.boundaries);
        sb.append(')');
        return sb.toString();
    }
}
