/*
 * Provider that, on each get, pulls an observer AtomicReference, a RenderTarget and a
 * DispatchScheduler from three injected providers and passes them to AttachmentModule.provide.
 * Nothing is cached here, so every call asks all three providers again.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CompositeProvider implements InstanceProvider {
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider observerRefProvider;
    public final InstanceProvider rendererProvider;

    /**
     * The arguments run observer, renderer, dispatcher, which is not the field declaration order,
     * so positional callers must follow this list.
     */
    public CompositeProvider(InstanceSupplier observerRefProvider, InstanceProvider rendererProvider, InstanceProvider dispatcherProvider) {
        this.observerRefProvider = observerRefProvider;
        this.rendererProvider = rendererProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        AtomicReference observerRef = (AtomicReference) this.observerRefProvider.get();
        RenderTarget renderer = (RenderTarget) this.rendererProvider.get();
        DispatchScheduler dispatcher = (DispatchScheduler) this.dispatcherProvider.get();
        // The three values are handed over in observer, renderer, dispatcher order.
        return AttachmentModule.provide(observerRef, renderer, dispatcher);
    }
}
