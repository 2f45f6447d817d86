package com.belrorix.camerakit.internal;

/** How the channel provider registry ranks providers: by their own availability and priority. */
public final class ProviderPriorityAccessor implements ServiceLoaderHelper.PriorityAccessor<TransportChannelProvider> {
    @Override
    public boolean isAvailable(TransportChannelProvider provider) {
        return provider.isAvailable();
    }

    @Override
    public int getPriority(TransportChannelProvider provider) {
        return provider.priority();
    }
}
