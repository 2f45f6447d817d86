/*
 * Builds a new AdjustmentsProcessorAdapter on every get call. It pulls a processor, a stream of
 * adjustment-to-lens bindings, a last-location value, schedulers and a CompositeDisposable from
 * its providers. The schedulers provider's source scheduler is wrapped in a SchedulersModule
 * together with a Request that names the module's adjustmentsProcessor. The disposable is passed
 * on through DisposableConversions.plus with an empty array of extras.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class LensAdjustmentsProvider2 implements Provider {
    public final LastLocationHandler lastLocationHandler;

    public final Provider lensAdjustmentsProcessorProvider;

    public final Provider adjustmentToLensBindingsProvider;

    public final Provider schedulersProviderProvider;

    public final Provider disposeOnCloseProvider;

    public LensAdjustmentsProvider2(Provider lensAdjustmentsProcessorProvider, Provider adjustmentToLensBindingsProvider, LastLocationHandler lastLocationHandler, Provider schedulersProviderProvider, Provider disposeOnCloseProvider) {
        this.lensAdjustmentsProcessorProvider = lensAdjustmentsProcessorProvider;
        this.adjustmentToLensBindingsProvider = adjustmentToLensBindingsProvider;
        this.lastLocationHandler = lastLocationHandler;
        this.schedulersProviderProvider = schedulersProviderProvider;
        this.disposeOnCloseProvider = disposeOnCloseProvider;
    }

    @Override
    public final Object get() {
        LensAdjustmentsProcessor lensAdjustmentsProcessor = (LensAdjustmentsProcessor) this.lensAdjustmentsProcessorProvider.get();
        AbstractStream adjustmentToLensBindings = (AbstractStream) this.adjustmentToLensBindingsProvider.get();
        // Unlike the other four values, lastLocation is not passed to en2.d before use.
        zr1 lastLocation = (zr1) this.lastLocationHandler.get();
        SchedulersProvider schedulersProvider = (SchedulersProvider) this.schedulersProviderProvider.get();
        CompositeDisposable disposeOnClose = (CompositeDisposable) this.disposeOnCloseProvider.get();
        en2.d(lensAdjustmentsProcessor, "lensAdjustmentsProcessor");
        en2.d(adjustmentToLensBindings, "adjustmentToLensBindings");
        en2.d(schedulersProvider, "schedulersProvider");
        en2.d(disposeOnClose, "disposeOnClose");
        // The Request label is a fixed string, identical for every get call.
        Request request = new Request("LensAdjustmentsComponent.Module#adjustmentsProcessor");
        hn1 scheduler = schedulersProvider.source;
        return new AdjustmentsProcessorAdapter(lensAdjustmentsProcessor, adjustmentToLensBindings, lastLocation, new SchedulersModule(request, scheduler), DisposableConversions.plus(disposeOnClose, new StreamDisposable[0]));
    }
}
