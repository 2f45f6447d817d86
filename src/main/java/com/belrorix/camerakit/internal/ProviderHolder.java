/*
 * Provider that, on each get, returns the DispatchScheduler from an AppComponent's
 * schedulerProvider after ProvisionChecks.checkProvided.
 */
package com.belrorix.camerakit.internal;

public final class ProviderHolder implements InstanceProvider {
    public final ChatFlowState holder;

    public ProviderHolder(ChatFlowState chatFlowState) {
        this.holder = chatFlowState;
    }

    @Override
    public final Object get() {
        // The holder is declared as ChatFlowState but must be an AppComponent at runtime, or this
        // cast throws.
        return (DispatchScheduler) ProvisionChecks.checkProvided((DispatchScheduler) ((AppComponent) this.holder).schedulerProvider.get());
    }
}
