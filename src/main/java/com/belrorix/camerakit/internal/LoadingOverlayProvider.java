/*
 * Each get builds a new SchedulersModule keyed by a Request named LoadingOverlayComponent. The
 * module wraps the source of the app component's loading overlay component.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class LoadingOverlayProvider implements Provider {

    public final AppComponentHolder componentHolder;

    public LoadingOverlayProvider(AppComponentHolder componentHolder) {
        this.componentHolder = componentHolder;
    }

    @Override
    public final Object get() {
        DisposableWrapper loadingComponent = ((AppComponent) this.componentHolder.appComponent).loadingOverlayComponent();
        Request key = new Request("LoadingOverlayComponent");
        return new SchedulersModule(key, loadingComponent.source);
    }
}
