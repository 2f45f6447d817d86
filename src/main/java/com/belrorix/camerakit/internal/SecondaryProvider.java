/*
 * Provider that, on each get, returns the LensesProcessor from an AppComponent's
 * lensesProcessorsProvider after ProvisionChecks.checkProvided.
 */
package com.belrorix.camerakit.internal;

public final class SecondaryProvider implements InstanceProvider {
    public final DefaultLensesComponent sourceHolder;

    public SecondaryProvider(DefaultLensesComponent defaultLensesComponent) {
        this.sourceHolder = defaultLensesComponent;
    }

    @Override
    public final Object get() {
        // The holder is declared as DefaultLensesComponent but must be an AppComponent at runtime,
        // or this cast throws.
        return (LensesProcessor) ProvisionChecks.checkProvided((LensesProcessor) ((AppComponent) this.sourceHolder).lensesProcessorsProvider.get());
    }
}
