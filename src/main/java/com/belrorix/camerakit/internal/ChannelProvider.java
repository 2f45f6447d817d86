/*
 * Provider that hands out the Reporter held by the root component's reporterProvider. It reaches
 * that component through the AppComponent it wraps.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ChannelProvider implements Provider {

    public final AppComponentApi component;

    public ChannelProvider(AppComponentApi component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        Reporter reporter = (Reporter) ((RootComponent) ((AppComponent) this.component).rootComponent).reporterProvider.get();
        // The reporter is passed through NullChecks.checkNotNull before it is returned.
        return (Reporter) NullChecks.checkNotNull(reporter);
    }
}
