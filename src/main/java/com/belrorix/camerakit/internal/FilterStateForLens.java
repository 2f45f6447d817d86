package com.belrorix.camerakit.internal;

/** The lens with lensId is applied. */
public class FilterStateForLens extends FilterState {
    public final LensId lensId;

    public FilterStateForLens(LensId lensId) {
        Preconditions.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && other.getClass() == FilterStateForLens.class
                && lensId.equals(((FilterStateForLens) other).lensId));
    }

    @Override
    public int hashCode() {
        return lensId.hashCode();
    }

    @Override
    public String toString() {
        return "Applied(lensId=" + lensId + ')';
    }
}
