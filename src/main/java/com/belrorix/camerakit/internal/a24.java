/*
 * An immutable, serializable pair whose equality and hash come from both values, with null allowed
 * in either.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.Objects;

/** Two values, a and b; equal when both are equal. */
public final class a24 implements Serializable {
    public final Object a;
    public final Object b;

    public a24(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof a24)) {
            return false;
        }
        a24 pair = (a24) other;
        // Objects.equals makes two null values match.
        return Objects.equals(a, pair.a) && Objects.equals(b, pair.b);
    }

    @Override
    public int hashCode() {
        // Null hashes as 0, so a hash of 2 for a and 3 for b gives 2 * 31 + 3 = 65.
        return Objects.hashCode(a) * 31 + Objects.hashCode(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ')';
    }
}
