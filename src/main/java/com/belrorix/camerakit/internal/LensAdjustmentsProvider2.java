package com.belrorix.camerakit.internal;

/**
 * Builds a fresh AdjustmentsProcessorAdapter on every get(); nothing is cached here.
 */
public final class LensAdjustmentsProvider2 implements e94 {
    public final LastLocationHandler lastLocationHandler;

    public final e94 lensAdjustmentsProcessorProvider;

    public final e94 adjustmentToLensBindingsProvider;

    public final e94 schedulersProviderProvider;

    public final e94 disposeOnCloseProvider;

    public LensAdjustmentsProvider2(e94 lensAdjustmentsProcessorProvider, e94 adjustmentToLensBindingsProvider, LastLocationHandler lastLocationHandler, e94 schedulersProviderProvider, e94 disposeOnCloseProvider) {
        this.lensAdjustmentsProcessorProvider = lensAdjustmentsProcessorProvider;
        this.adjustmentToLensBindingsProvider = adjustmentToLensBindingsProvider;
        this.lastLocationHandler = lastLocationHandler;
        this.schedulersProviderProvider = schedulersProviderProvider;
        this.disposeOnCloseProvider = disposeOnCloseProvider;
    }

    @Override
    public final Object get() {
        // All five dependencies are fetched first, then checked, then combined. Each provider's
        // get() runs once per call.
        LensAdjustmentsProcessor lensAdjustmentsProcessor = (LensAdjustmentsProcessor) this.lensAdjustmentsProcessorProvider.get();
        er3 adjustmentToLensBindings = (er3) this.adjustmentToLensBindingsProvider.get();
        zr1 lastLocation = (zr1) this.lastLocationHandler.get();
        SchedulersProvider schedulersProvider = (SchedulersProvider) this.schedulersProviderProvider.get();
        x30 disposeOnClose = (x30) this.disposeOnCloseProvider.get();
        en2.d(lensAdjustmentsProcessor, "lensAdjustmentsProcessor");
        en2.d(adjustmentToLensBindings, "adjustmentToLensBindings");
        en2.d(schedulersProvider, "schedulersProvider");
        en2.d(disposeOnClose, "disposeOnClose");
        Request request = new Request("LensAdjustmentsComponent.Module#adjustmentsProcessor");
        // The adapter is scheduled on the provider's source scheduler, tagged with this request
        // name.
        hn1 scheduler = schedulersProvider.source;
        // disposeOnClose is combined with an empty array, so no further disposables are added
        // here.
        return new AdjustmentsProcessorAdapter(lensAdjustmentsProcessor, adjustmentToLensBindings, lastLocation, new SchedulersModule(request, scheduler), DisposableConversions.plus(disposeOnClose, new cn1[0]));
    }
}
