/*
 * Wires a small provider graph by hand and exposes the configuration flow it builds. The session,
 * context and config factory instances are wrapped as InstanceSuppliers. ConfigProvider and
 * LoadingOverlayPresenterFactory are then wrapped in DoubleCheck on top of them. subscribe and
 * observe both obtain the flow from configurationFlow.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ConfigurationProvider2 implements Flowable {
    public final Provider cofProvider;
    public final InstanceSupplier contextProvider;
    public final ProviderAdapter factory;
    public final InstanceSupplier sessionProvider;
    public final Provider configurationFlow;

    public ConfigurationProvider2(ConfigComponent core, Completable context, ConfigFactory configFactory,
                                  Completable session) {
        sessionProvider = InstanceSupplier.of(session);
        factory = new ProviderAdapter(core);
        // Reads sessionProvider and factory, so those fields must be assigned first or null would
        // be captured.
        cofProvider = new DoubleCheck(new ConfigProvider(sessionProvider, factory,
                InstanceSupplier.of(configFactory)));
        contextProvider = InstanceSupplier.of(context);
        // Depends on contextProvider and cofProvider already being set in this constructor.
        configurationFlow = new DoubleCheck(new LoadingOverlayPresenterFactory(contextProvider,
                new DoubleCheck(new LoadingOverlayProvider(new LensSetProvider(core))), cofProvider));
    }

    @Override
    public final Disposable subscribe() {
        // Starts the flow with the default onNext, onError and onComplete callbacks, whereas
        // observe only returns it without subscribing.
        return ((Flowable) configurationFlow.get()).observe()
                .subscribe(DefaultCallbacks.onNext, DefaultCallbacks.onError, DefaultCallbacks.onComplete);
    }

    @Override
    public final Completable observe() {
        return ((Flowable) configurationFlow.get()).observe();
    }
}
