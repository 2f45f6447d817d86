package com.belrorix.camerakit.internal;

/**
 * Resolves the lens adjustments component and hands out its adjustments object.
 */
public final class LensAdjustmentsProvider implements Provider2 {
    public final Provider2 componentProvider;
    public LensAdjustmentsProvider(Provider2 componentProvider) {
        this.componentProvider = componentProvider;
    }
    @Override
    public final Object get() {
        final LensAdjustmentsComponentHolder component = (LensAdjustmentsComponentHolder)
                this.componentProvider.get();
        // Both the component and the value it provides must be non-null.
        Preconditions.checkParameterNotNull(component, "lensAdjustmentsComponent");
        return (ResultCallback3) NullChecks.checkNotNullFromProvides(
                (ResultCallback3) component.adjustmentsProvider.get());
    }
}
