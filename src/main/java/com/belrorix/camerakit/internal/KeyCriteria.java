/*
 * Selects one lens by id; equality, hash and the ById text depend on lensId alone.
 */
package com.belrorix.camerakit.internal;

/** Asks for the lens with the given id. */
public class KeyCriteria extends QueryCriteria {
    public final LensId lensId;

    public KeyCriteria(LensId lensId) {
        Preconditions.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object other) {
        // Subclasses with the same id compare equal too, since the check uses instanceof.
        return this == other || (other instanceof KeyCriteria && lensId.equals(((KeyCriteria) other).lensId));
    }

    @Override
    public int hashCode() {
        return lensId.hashCode();
    }

    @Override
    public String toString() {
        return "ById(lensId=" + lensId + ')';
    }
}
