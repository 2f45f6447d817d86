/*
 * Supplies the adjustments object: it takes the component from the wrapped provider, rejects a
 * null component, and returns the value of the component's adjustmentsProvider after a non-null
 * check.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class LensAdjustmentsProvider implements Provider {
    public final Provider componentProvider;
    public LensAdjustmentsProvider(Provider componentProvider) {
        this.componentProvider = componentProvider;
    }
    @Override
    public final Object get() {
        final LensAdjustmentsComponentHolder component = (LensAdjustmentsComponentHolder)
                this.componentProvider.get();
        Preconditions.checkParameterNotNull(component, "lensAdjustmentsComponent");
        return (ResultCallback3) NullChecks.checkNotNullFromProvides(
                (ResultCallback3) component.adjustmentsProvider.get());
    }
}
