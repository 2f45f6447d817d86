/*
 * Builds a remote asset resolver for device dependent assets on every get() call. It takes each
 * dependency from its provider and wires a disk cache reader, a resource factory and a scheduler
 * module into a RemoteAssetResourceResolver. A metrics reporter observes a stream built over that
 * resolver, and its subscription is registered with the disposeOnClose container before the
 * resolver is returned.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.net.URI;

public final class DeviceDependentAssetResolverProvider implements Provider {
    public final Provider baseContentUriProvider;
    public final Provider okHttpClientProvider;
    public final Provider diskLruCacheLeaserProvider;
    public final Provider configurationRepositoryProvider;
    /**
     * Although typed as a UrlFactory, get() casts what this returns to Schedulers and hands it to
     * the resource factory.
     */
    public final UrlFactory dependencyProvider;
    public final Provider disposeOnCloseProvider;
    public final Provider operationalMetricEventReporterProvider;
    public final Provider businessMetricEventReporterProvider;
    public final Provider networkTransportProvider;
    public final Provider noNetworkTransformerProvider;
    public final Provider schedulersProvider;

    /**
     * Arguments map to fields by position, not by type name. For example, secondaryProvider
     * becomes okHttpClientProvider and repositoryProvider becomes schedulersProvider.
     */
    public DeviceDependentAssetResolverProvider(Provider baseContentUriProvider, SecondaryProvider secondaryProvider, Provider diskLruCacheLeaserProvider, ConfigComponent componentProvider, UrlFactory urlProvider, Provider disposeOnCloseProvider, LensStoreFactory storeFactory, ChannelProvider channelProvider, SourceStoreFactory sourceFactory, LinkStoreFactory linkFactory, RepositoryProvider repositoryProvider) {
        this.baseContentUriProvider = baseContentUriProvider;
        this.okHttpClientProvider = secondaryProvider;
        this.diskLruCacheLeaserProvider = diskLruCacheLeaserProvider;
        this.configurationRepositoryProvider = componentProvider;
        this.dependencyProvider = urlProvider;
        this.disposeOnCloseProvider = disposeOnCloseProvider;
        this.operationalMetricEventReporterProvider = storeFactory;
        this.businessMetricEventReporterProvider = channelProvider;
        this.networkTransportProvider = sourceFactory;
        this.noNetworkTransformerProvider = linkFactory;
        this.schedulersProvider = repositoryProvider;
    }

    @Override
    public final Object get() {
        // Each provider is queried once per get(), so every call builds a new resolver from
        // whatever the providers return at that moment.
        URI baseUri = (URI) this.baseContentUriProvider.get();
        HttpClient okClient = (HttpClient) this.okHttpClientProvider.get();
        DiskLruCacheLeaser leaser = (DiskLruCacheLeaser) this.diskLruCacheLeaserProvider.get();
        Component configurationRepository = (Component) this.configurationRepositoryProvider.get();
        Schedulers schedulers = (Schedulers) this.dependencyProvider.get();
        CompositeDisposable disposable = (CompositeDisposable) this.disposeOnCloseProvider.get();
        Reporter decorators = (Reporter) this.operationalMetricEventReporterProvider.get();
        Reporter reporters = (Reporter) this.businessMetricEventReporterProvider.get();
        ValueProvider5 networks = (ValueProvider5) this.networkTransportProvider.get();
        NoNetworkTransformerProvider transformers = (NoNetworkTransformerProvider) this.noNetworkTransformerProvider.get();
        DisposableWrapper lensesSchedulers = (DisposableWrapper) this.schedulersProvider.get();

        // These checks run only after every provider has been queried, so a provider's side
        // effects happen even when a later check fails.
        Preconditions.checkParameterNotNull(baseUri, "baseContentUri");
        Preconditions.checkParameterNotNull(okClient, "okHttpClient");
        Preconditions.checkParameterNotNull(leaser, "diskLruCacheLeaser");
        Preconditions.checkParameterNotNull(configurationRepository, "configurationRepository");
        Preconditions.checkParameterNotNull(disposable, "disposeOnClose");
        Preconditions.checkParameterNotNull(decorators, "operationalMetricEventReporter");
        Preconditions.checkParameterNotNull(reporters, "businessMetricEventReporter");
        Preconditions.checkParameterNotNull(networks, "networkTransportProvider");
        Preconditions.checkParameterNotNull(transformers, "noNetworkTransformerProvider");
        Preconditions.checkParameterNotNull(lensesSchedulers, "schedulersProvider");

        // The marker names the module method. Together with the lenses scheduler source it builds
        // one scheduler module, which both the factory and the resolver share.
        Marker marker = new Marker("LensesContentComponent.Module#lensDeviceDependentRemoteAssetResourceResolver");
        SchedulersModule schedulersModule = new SchedulersModule(marker, lensesSchedulers.source);

        // The cache reader wraps the leased disk LRU cache and is given to the resolver as its
        // caching layer.
        BlobStoreReader cachingInstance = new BlobStoreReader(leaser);
        DeviceDependentAssetResourceFactory resourceFactory = new DeviceDependentAssetResourceFactory(baseUri, configurationRepository, schedulers, schedulersModule);
        // The resolver combines the HTTP client, the cache reader, the resource factory, the
        // schedulers and the network transport and no-network transformer values.
        RemoteAssetResourceResolver resolver = new RemoteAssetResourceResolver(okClient, cachingInstance, resourceFactory, schedulersModule, networks, transformers, 3904);

        // The operational and business reporters are bundled with the DEVICE_DEPENDENT_ASSET type
        // into the one reporter the observer uses.
        AssetMetricsReporter decorator = new AssetMetricsReporter(AssetResourceType.DEVICE_DEPENDENT_ASSET, decorators, reporters);
        Completable resolverStream = Completable.of(resolver);
        ReportingObserver observer = new ReportingObserver(decorator);
        resolverStream.subscribe(observer);
        // The observer is registered only after subscribing, so it is added to disposeOnClose; the
        // resolver itself is returned without being kept here.
        disposable.add(observer);

        return resolver;
    }
}
