package com.belrorix.camerakit.internal;

public final class CarouselWindowPositionProvider implements Provider2 {
    public final Provider2 positionProvider;

    public CarouselWindowPositionProvider(Provider2 positionProvider) {
        this.positionProvider = positionProvider;
    }

    @Override
    public final Object get() {
        // Fetches a ScopeState on every call and wraps it in a new stream. A null from the
        // provider fails the check.
        ScopeState scopeState = (ScopeState) positionProvider.get();
        Checks.checkNotNullParameter(scopeState, "carouselWindowPositionSubject");
        return new CarouselWindowPositionStream(scopeState);
    }
}
