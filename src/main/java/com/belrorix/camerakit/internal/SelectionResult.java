package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;

/**
 * What the lens with lensId can pick from: the medias, the one picked (NoLensId for none) and
 * whether more are still loading.
 */
public final class SelectionResult {
    public final LensId lensId;
    public final MaybeLensId selectedMediaId;
    public final List medias;
    public final boolean loading;

    public SelectionResult(LensId lensId, MaybeLensId selectedMediaId, List medias, boolean loading) {
        Preconditions.checkNotNullParameter(lensId, "lensId");
        Preconditions.checkNotNullParameter(selectedMediaId, "selectedMediaId");
        Preconditions.checkNotNullParameter(medias, "medias");
        this.lensId = lensId;
        this.selectedMediaId = selectedMediaId;
        this.medias = medias;
        this.loading = loading;
    }

    /**
     * The result with defaults for the arguments whose bit is set in mask: 2 no media picked, 4
     * no medias, 8 loading.
     */
    public SelectionResult(LensId lensId, MaybeLensId selectedMediaId, boolean loading, int mask) {
        this(lensId, (mask & 2) != 0 || selectedMediaId == null ? NoLensId.INSTANCE : selectedMediaId,
                Collections.emptyList(), (mask & 8) != 0 || loading);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionResult)) {
            return false;
        }
        SelectionResult that = (SelectionResult) other;
        return lensId.equals(that.lensId) && selectedMediaId.equals(that.selectedMediaId) && medias.equals(that.medias)
                && loading == that.loading;
    }

    @Override
    public int hashCode() {
        return ((lensId.hashCode() * 31 + selectedMediaId.hashCode()) * 31 + medias.hashCode()) * 31 + Boolean.hashCode(loading);
    }

    @Override
    public String toString() {
        return "SelectionResult(lensId=" + lensId + ", selectedMediaId=" + selectedMediaId + ", medias=" + medias
                + ", loading=" + loading + ')';
    }
}
