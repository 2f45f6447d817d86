/*
 * A value type pairing a lens with its name; two instances are equal when both fields match.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/** A lens together with the name its lifecycle is followed under. */
public final class NamedLens {
    public final Object lens;
    public final String name;

    public NamedLens(Object lens, String name) {
        Preconditions.checkNotNullParameter(name, "name");
        this.lens = lens;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedLens)) {
            return false;
        }
        NamedLens that = (NamedLens) other;
        // lens may be null, so Objects.equals compares it. name was checked non-null in the
        // constructor.
        return Objects.equals(lens, that.lens) && name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with a null lens counting as 0, so equal instances hash
        // alike.
        return Objects.hashCode(lens) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "NamedLens(lens=" + lens + ", name=" + name + ')';
    }
}
