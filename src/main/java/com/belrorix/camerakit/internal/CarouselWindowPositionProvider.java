/*
 * Provider that, on each get, pulls a ScopeState from the wrapped provider, null-checks it and
 * wraps it in a new CarouselWindowPositionStream, so every call yields a fresh stream over the
 * same state.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class CarouselWindowPositionProvider implements Provider {
    public final Provider positionProvider;

    public CarouselWindowPositionProvider(Provider positionProvider) {
        this.positionProvider = positionProvider;
    }

    @Override
    public final Object get() {
        ScopeState scopeState = (ScopeState) positionProvider.get();
        Checks.checkNotNullParameter(scopeState, "carouselWindowPositionSubject");
        return new CarouselWindowPositionStream(scopeState);
    }
}
