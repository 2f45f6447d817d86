package com.belrorix.camerakit.internal;

import java.util.Objects;

/** The result of a lens that could not be applied (beside {@link LensTag}, the applied one). */
public final class LensFailedResult extends ObservableBase {
    public final LensId lensId;

    public LensFailedResult(LensId lensId) {
        Checks.checkNotNull(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LensFailedResult && Objects.equals(this.lensId, ((LensFailedResult) obj).lensId));
    }

    @Override
    public final int hashCode() {
        return this.lensId.hashCode();
    }

    @Override
    public final String toString() {
        return "LensFailedResult(lensId=" + this.lensId + ')';
    }
}
