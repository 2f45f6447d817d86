package com.belrorix.camerakit.internal;

import javax.inject.Provider;

/** The remote service channel the configuration source calls, read from its provider when asked. */
public final class HiddenLensesProvider implements ValueProvider5 {
    public final Provider channelProvider;

    public HiddenLensesProvider(Provider channelProvider) {
        Preconditions.checkNotNullParameter(channelProvider, "channel");
        this.channelProvider = channelProvider;
    }

    @Override
    public Object getValue2() {
        return channelProvider.get();
    }
}
