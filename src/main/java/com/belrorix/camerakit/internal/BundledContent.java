/*
 * Holds a lens's id, resources, format and optional extras, with equality and hashing over all
 * four. extras may be null, so it is compared and hashed through Objects, while the other three
 * are passed to en2.d when constructed.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Objects;

/** A lens's content read from the resources bundled under its format. */
public final class BundledContent extends ProfilePayload {
    public final LensId lensId;
    public final Map resources;
    public final BundledFormat format;
    public final ResultFactory extras;

    public BundledContent(LensId lensId, Map resources, BundledFormat format, ResultFactory extras) {
        en2.d(lensId, "lensId");
        en2.d(resources, "resources");
        en2.d(format, "format");
        this.lensId = lensId;
        this.resources = resources;
        this.format = format;
        this.extras = extras;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundledContent)) {
            return false;
        }
        BundledContent that = (BundledContent) other;
        // The three required fields are compared directly; only extras may be null.
        return lensId.equals(that.lensId) && resources.equals(that.resources) && format.equals(that.format)
                && Objects.equals(extras, that.extras);
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the same order as equals, so equal values hash
        // alike; a null extras contributes 0.
        return ((lensId.hashCode() * 31 + resources.hashCode()) * 31 + format.hashCode()) * 31 + Objects.hashCode(extras);
    }

    @Override
    public String toString() {
        return "Bundled(lensId=" + lensId + ", resources=" + resources + ", format=" + format + ", extras=" + extras + ')';
    }
}
