/*
 * Keeps an insertion-ordered set of resolver providers and a frozen lookup map built from it.
 * addResolver only grows the set, so getResolver, which reads resolverMap, sees a new provider
 * only after rebuildResolverMap runs. With at least one provider, a rebuild maps "dns" to the
 * first one added and sets currentResolverName to "dns"; with none, the map is empty and the name
 * is "unknown".
 */
package com.belrorix.camerakit.internal;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.logging.Logger;

public final class DnsResolverRegistry {
    public static final Logger logger = Logger.getLogger(DnsResolverRegistry.class.getName());
    public static DnsResolverRegistry instance;
    public String currentResolverName = "unknown";
    /**
     * Duplicates are ignored, so adding a provider twice does not change which one a rebuild
     * picks.
     */
    public final LinkedHashSet<ResolverProvider> resolvers = new LinkedHashSet<>();
    public FrozenMap resolverMap = FrozenMap.EMPTY;

    // Every provider is registered under the "dns" scheme with priority 5; the first one wins.
    public final synchronized void rebuildResolverMap() {
        HashMap<String, ResolverProvider> map = new HashMap<>();
        int maxPriority = Integer.MIN_VALUE;
        String name = "unknown";
        Iterator<ResolverProvider> iterator = resolvers.iterator();

        while (iterator.hasNext()) {
            ResolverProvider resolver = iterator.next();
            Objects.requireNonNull(resolver);
            if (map.get("dns") == null) {
                map.put("dns", resolver);
            }
            if (maxPriority < 5) {
                maxPriority = 5;
                name = "dns";
            }
        }

        resolverMap = FrozenMap.copyOf(map);
        currentResolverName = name;
    }

    public final synchronized void addResolver(ResolverProvider resolver) {
        Objects.requireNonNull(resolver);
        resolvers.add(resolver);
    }

    public final ResolverProvider getResolver(String scheme) {
        if (scheme == null) {
            return null;
        } else {
            FrozenMap map;
            synchronized (this) {
                map = resolverMap;
            }

            // Lower-casing with Locale.US lets "DNS" find the "dns" entry on any device locale.
            return (ResolverProvider) map.get(scheme.toLowerCase(Locale.US));
        }
    }
}
