package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Logger;

/**
 * The channel providers the session's remote channel may use, best first. The process shares one
 * default registry (built once by SessionModule under this class's lock).
 */
public final class ChannelProviderRegistry {
    public static final Logger logger = Logger.getLogger(ChannelProviderRegistry.class.getName());
    public static ChannelProviderRegistry defaultRegistry;

    private final LinkedHashSet<TransportChannelProvider> allProviders = new LinkedHashSet<>();
    private List<TransportChannelProvider> effectiveProviders = Collections.emptyList();

    /** Adds a provider if it is available; refreshProviders then ranks it. */
    public synchronized void register(TransportChannelProvider provider) {
        if (provider.isAvailable()) {
            allProviders.add(provider);
        }
    }

    public synchronized void refreshProviders() {
        List<TransportChannelProvider> providers = new ArrayList<>(allProviders);
        providers.sort(Collections.reverseOrder(Comparator.comparingInt(TransportChannelProvider::priority)));
        effectiveProviders = Collections.unmodifiableList(providers);
    }

    public synchronized List<TransportChannelProvider> providers() {
        return effectiveProviders;
    }

    /** The best provider, or null when none is available. */
    public synchronized TransportChannelProvider provider() {
        return effectiveProviders.isEmpty() ? null : effectiveProviders.get(0);
    }
}
