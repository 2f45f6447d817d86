/*
 * Value pair of a lens id and what is known of its content, compared and hashed field by field
 * with either field allowed to be null.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

/** A chosen lens: its id with what is known of its content. */
public final class LensSelection {
    public final LensId lensId;
    public final LensMetadata metadata;

    public LensSelection(LensId lensId, LensMetadata metadata) {
        this.lensId = lensId;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensSelection)) {
            return false;
        }
        LensSelection that = (LensSelection) other;
        // Delegates to LensMetadata.equals, so two selections of the same lens differ when their
        // size, update time or source differ.
        return Objects.equals(lensId, that.lensId) && Objects.equals(metadata, that.metadata);
    }

    @Override
    public final int hashCode() {
        // A null part hashes as 0; the parts are combined the same way LensOrdering combines its
        // two.
        return Objects.hashCode(lensId) * 31 + Objects.hashCode(metadata);
    }

    @Override
    public final String toString() {
        return "LensSelection(lensId=" + lensId + ", metadata=" + metadata + ")";
    }
}
