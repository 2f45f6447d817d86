package com.belrorix.camerakit.internal;

/** The filter of the lens was turned off. */
public final class FilterTurnedOff extends FilterStateForLens {
    public FilterTurnedOff(LensId lensId) {
        super(lensId);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FilterTurnedOff && Preconditions.areEqual(lensId, ((FilterTurnedOff) other).lensId));
    }

    @Override
    public int hashCode() {
        return lensId == null ? 0 : lensId.hashCode();
    }

    @Override
    public String toString() {
        return "TurnedOff(lensId=" + lensId + ")";
    }
}
