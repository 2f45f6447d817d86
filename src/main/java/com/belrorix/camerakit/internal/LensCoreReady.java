/*
 * Pairs a lens id with a readiness flag; two reports are equal only when both match.
 */
package com.belrorix.camerakit.internal;

/** Whether the lens core was ready, in time, for the lens with lensId. */
public final class LensCoreReady {
    public final String lensId;
    public final boolean ready;

    public LensCoreReady(String lensId, boolean ready) {
        Preconditions.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.ready = ready;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensCoreReady)) {
            return false;
        }
        LensCoreReady that = (LensCoreReady) other;
        return lensId.equals(that.lensId) && ready == that.ready;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a lens id hashing to 1 with
        // ready true gives 31 + 1231 = 1262.
        return lensId.hashCode() * 31 + Boolean.hashCode(ready);
    }

    @Override
    public String toString() {
        return "LensCoreReady(lensId=" + lensId + ", ready=" + ready + ')';
    }
}
