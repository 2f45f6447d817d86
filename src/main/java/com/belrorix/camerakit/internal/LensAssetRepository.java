/*
 * The constructor assembles the providers needed to fetch lens data, and fetching is exposed as a
 * stream. Plain inputs are wrapped in InstanceSupplier. The icon, content and asset providers are
 * wrapped in CachingProvider and registered under AssetKey values in an IconFetcherMap. All of
 * these feed a LensDataProvider2 held as fetchRequest. fetch() builds the stream through
 * observeSource() and subscribes it with three request priorities, while subscribeLensSource
 * subscribes the lens source to the value that fetchRequest yields.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.LinkedHashMap;

import unnamed.ParameterChecks;
import unnamed.SourceObserver;

public final class LensAssetRepository implements FetchSource {
  public final LensSource lensSource;
  public final InstanceSupplier appInfo;
  public final InstanceSupplier networkInfo;
  public final Provider iconProvider;
  public final Provider contentCache;
  public final Provider contentProvider;
  public final Provider assetProvider;
  public final IconFetcherMap iconFetcherMap;
  public final InstanceSupplier startTime;
  public final InstanceSupplier timeout;
  public final LensSourceFactory lensSourceFactory;
  public final InstanceSupplier userInfo;
  /**
   * Built last in the constructor because LensDataProvider2 needs every other supplier and the
   * fetcher map.
   */
  public final Provider fetchRequest;

  public LensAssetRepository(DefaultLensesComponent lensesComponent, LensSource lensSource, QueryEngine queryEngine, NetworkInfo networkInfo, EventStream eventStream, Long l, Long l2, Boolean bool, UserInfo userInfo) {
    LinkedHashMap linkedHashMap;
    this.lensSource = lensSource;
    appInfo = InstanceSupplier.of(queryEngine);
    this.networkInfo = InstanceSupplier.of(networkInfo);
    iconProvider = new CachingProvider(InstanceHolder.INSTANCE);
    // The one contentCache provider is passed to both the content and the asset provider, so both
    // use the same object.
    contentCache = new CachingProvider(new ContentCacheProvider(InstanceSupplier.of(eventStream)));
    contentProvider = new CachingProvider(new DownloadPriorityMapper(contentCache));
    assetProvider = new CachingProvider(new AssetProviderFactory(contentCache));
    // Sized for the three entries below; LinkedHashMap keeps them in the order ICON, CONTENT,
    // ASSET.
    linkedHashMap = new LinkedHashMap<>(MapCapacity.capacity(3));
    AssetKey key2 = AssetKey.ICON;
    // If a key constant were null, checkNotNullParameter is called and throw null raises
    // NullPointerException, so no null key enters the map; the same guard is repeated for each
    // key.
    if (key2 == null) {
      ParameterChecks.checkNotNullParameter("key");
      throw null;
    }
    linkedHashMap.put(key2, iconProvider);

    AssetKey key3 = AssetKey.CONTENT;
    if (key3 == null) {
      ParameterChecks.checkNotNullParameter("key");
      throw null;
    }
    linkedHashMap.put(key3, contentProvider);

    AssetKey key4 = AssetKey.ASSET;
    if (key4 == null) {
      ParameterChecks.checkNotNullParameter("key");
      throw null;
    }
    linkedHashMap.put(key4, assetProvider);
    iconFetcherMap = new IconFetcherMap(linkedHashMap);
    startTime = InstanceSupplier.of(l);
    timeout = InstanceSupplier.of(l2);
    lensSourceFactory = new LensSourceFactory(lensesComponent);
    this.userInfo = InstanceSupplier.of(userInfo);
    // The two Long arguments become startTime and timeout; the Boolean is wrapped only here and is
    // passed last.
    fetchRequest = new CachingProvider(new LensDataProvider2(this.appInfo, this.networkInfo, iconFetcherMap, startTime, timeout, lensSourceFactory, this.userInfo, InstanceSupplier.of(bool)));
  }

  public static final Disposable subscribeLensSource(LensAssetRepository repository) {
    // Each call gets the value from fetchRequest and casts it to EventStream before subscribing
    // the lens source to it.
    return (Disposable) repository.lensSource.subscribe((EventStream) repository.fetchRequest.get());
  }

  @Override
  public final Disposable fetch() {
    // Priorities are passed in the order HIGH, MEDIUM, LOW.
    return observeSource().subscribeWithPriority(RequestPriority.HIGH, RequestPriority.MEDIUM, RequestPriority.LOW);
  }

  @Override
  public final EventStream observeSource() {
    // Each call makes a new SourceObserver bound to this repository and passes it to
    // Completables.create.
    SourceObserver sourceObserver = new SourceObserver(this, 10);
    ArgumentChecks.checkNotNull(sourceObserver, "<this>");
    return Completables.create(sourceObserver);
  }
}
