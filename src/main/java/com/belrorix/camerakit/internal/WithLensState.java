/*
 * Immutable value naming a lens, whether to reapply it, and an optional tag, with equality,
 * hashing and text built from those three fields. The constructor's mask lets callers fall back to
 * the default for reapply.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class WithLensState extends AbstractLiteBase {
    public final LensId lensId;
    public final boolean reapply;
    public final String tag;

    public WithLensState(LensId lensId, boolean reapply, String tag, int defaultsMask) {
        // Only lensId is null-checked; tag may be null.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        // Bit 2 of the mask selects the default value for reapply.
        if ((defaultsMask & 2) != 0) {
            reapply = false;
        }
        this.lensId = lensId;
        this.reapply = reapply;
        this.tag = tag;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithLensState)) {
            return false;
        }
        WithLensState withLensState = (WithLensState) obj;
        if (!Intrinsics.areEqual(this.lensId, withLensState.lensId)) {
            return false;
        }
        if (this.reapply != withLensState.reapply) {
            return false;
        }
        // areEqual treats two null tags as equal.
        if (!Intrinsics.areEqual(this.tag, withLensState.tag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = HashCodes.mix(0, HashCodes.mix(0, ValueUtils.compareInts(this.lensId.id.hashCode() * 31, 31, this.reapply), 31), 31);
        // A null tag contributes 0, which matches equals accepting two null tags.
        return (this.tag == null ? 0 : this.tag.hashCode()) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WithLens(lensId=");
        sb.append(this.lensId);
        sb.append(", reapply=");
        sb.append(this.reapply);
        sb.append(", x=0, y=0, tag=");
        return StringBuilderUtils.appendWithSeparator(sb, this.tag, ')');
    }
}
