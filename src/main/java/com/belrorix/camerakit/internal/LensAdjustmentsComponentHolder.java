package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/**
 * The lens adjustments component: it provides the adjustments processor.
 */
public final class LensAdjustmentsComponentHolder {
    public final Provider adjustmentsProvider;

    public LensAdjustmentsComponentHolder(Provider adjustmentsProvider) {
        this.adjustmentsProvider = adjustmentsProvider;
    }
}
