/*
 * Turns a freshly opened content response into the resolver shared for one key, caching it in the
 * manager's resolvers map. The first response for a key is wrapped in a caching resolver and then
 * a keyed resolver, stored and returned. Later responses are dropped in favour of the stored
 * entry, whose reference count is raised on each reuse.
 */
package com.belrorix.camerakit.internal;

public final class CoreResolverMapper implements ValueMapper {

    public final DefaultCoreResourceManager resourceManager;

    public final ResourceKey resourceId;

    public CoreResolverMapper(DefaultCoreResourceManager manager, ResourceKey key) {
        this.resourceManager = manager;
        this.resourceId = key;
    }

    @Override
    public final Object apply(Object obj) {
        WithContentOpened withContentOpened = (WithContentOpened) obj;
        Preconditions.checkNotNullParameter(withContentOpened, "response");
        DefaultCoreResourceManager manager = this.resourceManager;
        ResourceKey key = this.resourceId;
        // Holding the map's lock across both the lookup and the insert keeps two responses for the
        // same key from each creating and storing a resolver.
        synchronized (manager.resolvers) {
            WithContentOpened existing = (WithContentOpened) manager.resolvers.get(key);
            if (existing == null) {
                Logger3 logger3 = Logger3.INSTANCE;
                logger3.log("DefaultCoreResourceManager", "createResolver, new for " + key);
                withContentOpened.refCount.increment();
                CachingAssetResolver cachingResolver = new CachingAssetResolver(manager, withContentOpened.resolver, key, manager.loader);
                WithContentOpened created = new WithContentOpened(new KeyedAssetResolver(key, cachingResolver), withContentOpened.content, withContentOpened.options);
                manager.resolvers.put(key, created);
                return created;
            }
            Logger3 logger32 = Logger3.INSTANCE;
            logger32.log("DefaultCoreResourceManager", "createResolver, re-use for " + key);
            // The cached resolver is reused, so the freshly opened one is released
            withContentOpened.resolver.release();
            existing.refCount.increment();
            AssetResolver assetResolver = existing.resolver;
            // Only resolvers that implement ReusableAssetResolver are told of the reuse; any other
            // resolver is returned without notice.
            ReusableAssetResolver reusable = assetResolver instanceof ReusableAssetResolver ? (ReusableAssetResolver) assetResolver : null;
            if (reusable != null) {
                reusable.onReuse();
            }
            return existing;
        }
    }
}
