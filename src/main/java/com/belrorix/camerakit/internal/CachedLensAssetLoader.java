/*
 * Loads a lens's profile and its asset files as one shared Completable per cache key, so repeated
 * requests for the same lens and assets reuse one load. loadAssets resolves the lens's media
 * source and turns the lens's asset list into requests. It builds a string key from the source
 * hash and the requests, and looks that key up in a concurrent map. On a miss it combines the
 * profile load with every asset load, attaches a finally action built from this loader and the
 * key, and stores the resulting shared stream under that key.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.IndexedFunction;
import unnamed.IndexedRunnable;
import unnamed.ProxyDispatcher;

public final class CachedLensAssetLoader implements AssetLoader {
    public final AssetRepository assetRepository;
    public final SchedulersModule lensProvider;
    /**
     * Time a shared load stays connected after its last subscriber leaves; the constructor always
     * sets it to 5 seconds.
     */
    public final long keepAliveTime;
    public final TimeUnit keepAliveTimeUnit;
    public final LensUriHelper keyFactory;
    /**
     * Maps each string key built in loadAssets to the shared Completable for that key.
     */
    public final ConcurrentHashMap cache;

    /**
     * Only the repository and the scheduler module come from the caller: the key factory is always
     * ContentLensUriHelper.INSTANCE and the keep-alive is always 5 seconds.
     */
    public CachedLensAssetLoader(AssetRepository assetRepository, SchedulersModule lensProvider) {
        ContentLensUriHelper factory = ContentLensUriHelper.INSTANCE;
        TimeUnit keepAliveTimeUnit = TimeUnit.SECONDS;
        NullChecks.checkParameterNotNull(keepAliveTimeUnit, "keepAliveTimeUnit");
        this.assetRepository = assetRepository;
        this.lensProvider = lensProvider;
        this.keepAliveTime = 5L;
        this.keepAliveTimeUnit = keepAliveTimeUnit;
        this.keyFactory = factory;
        this.cache = new ConcurrentHashMap();
    }

    public final Completable loadAssets(LensDescriptor2 lens) {
        Completable b;
        NullChecks.checkParameterNotNull(lens, "lens");
        MediaSource2 uri = this.keyFactory.sourceOf(lens);
        // A lens whose source is MissingMedia gets an immediate AssetsSkipped result, and the
        // cache is never touched.
        if (NullChecks.areEqual(uri, MissingMedia.INSTANCE)) {
            return Completable.just(AssetsSkipped.INSTANCE);
        }
        // An empty asset list short-circuits to EmptyLensValue, so the filter and transform below
        // run only when there is something to process.
        List list = lens.assets;
        if (list.isEmpty()) {
            list = EmptyLensValue.INSTANCE;
        } else {
            NullChecks.checkParameterNotNull(list, "<this>");
            ListSequence listSequence = new ListSequence(list);
            ProxyDispatcher predicate = new ProxyDispatcher(12);
            NullChecks.checkParameterNotNull(predicate, "predicate");
            FilteringSequence filteringSequence = new FilteringSequence(listSequence, predicate);
            IndexedFunction transform = new IndexedFunction(lens, 14);
            NullChecks.checkParameterNotNull(transform, "transform");
            TransformingIterator iterator = (TransformingIterator) new TransformingSequence(filteringSequence, transform).iterator();
            // Drains the lazily filtered and transformed sequence: no items gives EmptyLensValue,
            // one item an immutable singleton list, and more than one a growable ArrayList.
            if (!iterator.hasNext()) {
                list = EmptyLensValue.INSTANCE;
            } else {
                Object next = iterator.next();
                if (!iterator.hasNext()) {
                    list = Collections.singletonList(next);
                    NullChecks.checkExpressionNotNull(list, "singletonList(...)");
                } else {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(next);
                    while (iterator.hasNext()) {
                        arrayList.add(iterator.next());
                    }
                    list = arrayList;
                }
            }
        }
        // The key starts as the source's hash code in decimal text, so a lens with no asset
        // requests is keyed by its source alone; otherwise the requests, joined into one string,
        // are appended to it.
        String valueOf = String.valueOf(uri.hashCode());
        if (!list.isEmpty()) {
            valueOf = unnamed.CrashReporter.builderOf(valueOf).append(ListSorter.joinToString(list, "", null, null, new ProxyDispatcher(13)::a, 30)).toString();
        }
        ConcurrentHashMap concurrentHashMap = this.cache;
        Object obj = concurrentHashMap.get(valueOf);
        // Two callers can both miss and both build a load here; the putIfAbsent below keeps
        // whichever was stored first, and both callers then return that one.
        if (obj == null) {
            ProfilePayload b2 = this.keyFactory.payloadOf(lens);
            if (b2 != null) {
                b = this.assetRepository.loadProfile(b2);
            } else {
                b = null;
            }
            Completable d;
            // A missing profile payload, or a null load from the repository, yields
            // AssetsUnavailable instead of a load.
            if (b == null) {
                d = Completable.just(AssetsUnavailable.INSTANCE);
            } else if (list.isEmpty()) {
                d = b.map(AssetsLoadedMapper.INSTANCE);
            } else {
                // One load per asset request, in list order; the profile load is appended after
                // them, so it is always the last source in the combined list.
                ArrayList assetLoads = new ArrayList(list.size());
                for (LensAssetRequest request : (List<LensAssetRequest>) list) {
                    assetLoads.add(this.assetRepository.loadAsset(request));
                }
                ArrayList allLoads = new ArrayList(assetLoads.size() + 1);
                allLoads.addAll(assetLoads);
                allLoads.add(b);
                ArrayList sharedLoads = new ArrayList(allLoads.size());
                int size = allLoads.size();
                int i = 0;
                while (i < size) {
                    Object load = allLoads.get(i);
                    i++;
                    // Each source is shared and cut to its first element before combining, so each
                    // is subscribed once and contributes a single value.
                    sharedLoads.add(((Completable) load).share().firstElement());
                }
                SourceGroup group = SourceCombiner.groupOf(sharedLoads);
                // combineLatest emits through CombineResultMapper, which is built from the group
                // of all shared loads.
                d = Completable.combineLatest(sharedLoads, new CombineResultMapper(group));
            }
            // Replayed and shared with a time-delayed refCount, so late subscribers get the
            // earlier result and the load survives brief gaps between subscribers; the finally
            // action gets this loader and the key.
            obj = d.doFinally(new IndexedRunnable(0, this, valueOf)).replay().share().refCount(this.keepAliveTime, this.keepAliveTimeUnit, this.lensProvider.fallbackScheduler);
            // If another caller stored a stream first, that stream is returned and the one just
            // built is dropped without being subscribed.
            Object putIfAbsent = concurrentHashMap.putIfAbsent(valueOf, obj);
            if (putIfAbsent != null) {
                obj = putIfAbsent;
            }
        }
        return (Completable) obj;
    }

    @Override // com.belrorix.camerakit.internal.AssetLoader
    public final Object load(Object obj) {
        return loadAssets((LensDescriptor2) obj);
    }

    /**
     * True only for the REQUIRED loading policy; every other policy returns false.
     */
    public static final boolean isRequired(AssetsManifestItem spec) {
        NullChecks.checkParameterNotNull(spec, "");
        return spec.requestTiming == LoadingPolicy.REQUIRED;
    }

    /**
     * Pairs one manifest item with the id of the lens it belongs to.
     */
    public static final LensAssetRequest toAsset(LensDescriptor2 lens, AssetsManifestItem spec) {
        NullChecks.checkParameterNotNull(spec, "");
        return new LensAssetRequest(spec, lens.id);
    }

    /**
     * Removes the cache entry for a key, so the next loadAssets call with that key builds a fresh
     * load.
     */
    public static final void evictCacheEntry(CachedLensAssetLoader cachedLensAssetLoader, String str) {
        cachedLensAssetLoader.cache.remove(str);
    }

    /**
     * Text form of the manifest item's hash code; the lens id inside the request plays no part in
     * it.
     */
    public static final CharSequence hashOf(LensAssetRequest asset) {
        NullChecks.checkParameterNotNull(asset, "asset");
        return String.valueOf(asset.spec.hashCode());
    }
}
