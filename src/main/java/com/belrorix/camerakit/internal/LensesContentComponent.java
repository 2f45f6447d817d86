/*
 * Wires the lens content object graph from a DefaultLensesComponent, a Long value and a set,
 * exposing each binding as a provider. Store factories are built straight from the parent
 * component, while most higher-level bindings are factories wrapped in DoubleCheck that take
 * earlier providers as constructor arguments, so construction order follows dependencies. Six
 * providers plus the injected set are merged into cacheProvider, which three later bindings
 * consume. Closing the component disposes the CompositeDisposable served by disposableProvider.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.io.Closeable;
import java.util.Set;

public final class LensesContentComponent implements Closeable {
    public final SecondaryProvider metadataProvider;
    public final CacheStoreFactory cacheStoreFactory;
    public final Provider contentProvider;
    public final UrlFactory urlFactory;
    public final RepositoryProvider stateStore;
    public final LensStoreFactory lensStore;
    public final ChannelProvider mediaStore;
    public final SourceStoreFactory sourceStore;
    public final LinkStoreFactory linkStore;
    public final Provider previewProvider;
    public final Provider recordingProvider;
    public final Provider captureProvider;
    public final Provider bundleProvider;
    public final Provider fallbackProvider;
    public final Provider groupProvider;
    public final Provider cacheProvider;
    public final Provider tagProvider;
    public final Provider unlockProvider;
    public final ConfigComponent resourceFactory;
    public final InstanceSupplier setProvider;
    public final Provider assetProvider;
    public final Provider disposableProvider;
    public final Provider lensIdsProvider;
    public final Provider lensesProvider;
    public final Provider loaderProvider;
    /**
     * Config entry with default 0.75f, set up in the static block below.
     */
    public static final ConfigParam contentRatioParam;

    public LensesContentComponent(DefaultLensesComponent defaultLensesComponent,
                                  Long l,
                                  Set set) {
        // The injected set becomes the collection contribution to the merged provider built
        // further down.
        InstanceSupplier lensIdsFactory = new InstanceSupplier(set);
        SetFactory setFactory = new SetFactory(lensIdsFactory);

        this.lensIdsProvider = new DoubleCheck(setFactory);
        this.cacheStoreFactory = new CacheStoreFactory(defaultLensesComponent);
        ContentFactory contentFactory = new ContentFactory(this.cacheStoreFactory);
        this.contentProvider = new DoubleCheck(contentFactory);
        this.metadataProvider
                = new SecondaryProvider(defaultLensesComponent);
        Provider provider2 = this.contentProvider;
        SecondaryProvider secondaryProvider
                = this.metadataProvider;
        // Holds the Long argument; handed to the lenses and loader factories.
        this.setProvider = new InstanceSupplier(l);

        this.resourceFactory = new ConfigComponent(defaultLensesComponent);
        TrackerProvider trackerProvider = new TrackerProvider(this.resourceFactory);
        this.assetProvider = new DoubleCheck(trackerProvider);
        ObserverFactory observerFactory = InstanceFactory.INSTANCE;
        this.disposableProvider
                = new DoubleCheck(observerFactory);
        this.lensStore = new LensStoreFactory(defaultLensesComponent);
        this.mediaStore = new ChannelProvider(
                defaultLensesComponent);
        this.sourceStore
                = new SourceStoreFactory(defaultLensesComponent);
        this.linkStore = new LinkStoreFactory(defaultLensesComponent);
        this.stateStore = new RepositoryProvider(defaultLensesComponent);
        // Every field read here must already be assigned; moving this block above any of the lines
        // it reads would pass null.
        LensesProviderFactory lensesProviderFactory = new LensesProviderFactory(
                this.cacheStoreFactory, provider2, secondaryProvider, this.setProvider,
                this.assetProvider, this.disposableProvider, this.lensStore, this.mediaStore,
                this.sourceStore, this.linkStore, this.stateStore);
        this.lensesProvider = new DoubleCheck(lensesProviderFactory);
        LoaderProviderFactory loaderProviderFactory = new LoaderProviderFactory(
                this.cacheStoreFactory, this.setProvider, this.assetProvider,
                this.lensStore);
        // loaderProvider must exist before the preview, recording and capture factories, which all
        // take it.
        this.loaderProvider = new DoubleCheck(loaderProviderFactory);
        this.urlFactory = new UrlFactory(defaultLensesComponent);
        DeviceDependentAssetResolverProvider provider
                = new DeviceDependentAssetResolverProvider(provider2, secondaryProvider,
                        this.loaderProvider, this.resourceFactory, this.urlFactory, this.disposableProvider,
                        this.lensStore, this.mediaStore, this.sourceStore, this.linkStore, this.stateStore);
        this.previewProvider = new DoubleCheck(provider);
        RecordingProviderFactory recordingProviderFactory
                = new RecordingProviderFactory(provider2, secondaryProvider,
                        this.loaderProvider, this.disposableProvider, this.lensStore, this.mediaStore,
                        this.sourceStore, this.linkStore, this.stateStore);
        this.recordingProvider
                = new DoubleCheck(recordingProviderFactory);
        CaptureProviderFactory captureProviderFactory = new CaptureProviderFactory(
                provider2, secondaryProvider, this.loaderProvider, this.disposableProvider,
                this.lensStore, this.mediaStore, this.sourceStore, this.linkStore,
                this.stateStore);
        this.captureProvider
                = new DoubleCheck(captureProviderFactory);

        ConstantProvider emptyCollectionFactory = BundleProviderHolder.INSTANCE;
        this.bundleProvider
                = new DoubleCheck(emptyCollectionFactory);
        FallbackProviderFactory fallbackProviderFactory
                = new FallbackProviderFactory(this.cacheStoreFactory, contentProvider);
        this.fallbackProvider
                = new DoubleCheck(fallbackProviderFactory);
        int defaultSize = ProviderSetFactory.defaultSize;
        // Sized for six individual providers and one collection provider, matching the adds below:
        // the injected-set provider goes to the collection list, the six others through add.
        SetUnionProvider setUnionProvider
                = new SetUnionProvider(6, 1);
        // When this flag is set, both duplicate checks below are skipped.
        boolean assertionsOff = SetUnionProvider.$assertionsOff;
        setUnionProvider.collectionProviders.add(this.lensIdsProvider);
        setUnionProvider.add(this.lensesProvider);
        setUnionProvider.add(this.previewProvider);
        setUnionProvider.add(this.recordingProvider);
        setUnionProvider.add(this.captureProvider);
        setUnionProvider.add(this.bundleProvider);
        setUnionProvider.add(this.fallbackProvider);
        // Adding the same provider twice to either list fails construction here.
        if (!assertionsOff && DuplicateChecks.hasDuplicates(setUnionProvider.individualProviders)) {
            unnamed.Failures.fail("Codegen error?  Duplicates in the provider list");
            // Reached only if fail returns; throwing null raises a NullPointerException.
            throw null;
        }
        if (!assertionsOff && DuplicateChecks.hasDuplicates(setUnionProvider.collectionProviders)) {
            unnamed.Failures.fail("Codegen error?  Duplicates in the provider list");
            throw null;
        }
        // Combines the individual and collection lists; the ProviderListFactory over it is wrapped
        // as cacheProvider.
        ProviderSetFactory providerSetFactory
                = new ProviderSetFactory(setUnionProvider.individualProviders, setUnionProvider.collectionProviders);
        ProviderListFactory providerListFactory
                = new ProviderListFactory(providerSetFactory);
        this.cacheProvider
                = new DoubleCheck(providerListFactory);
        // The next three bindings all read cacheProvider: CacheProviderFactory fills tagProvider,
        // TagProviderFactory fills unlockProvider, and UnlockProviderFactory fills groupProvider.
        CacheProviderFactory cacheProviderFactory
                = new CacheProviderFactory(this.cacheProvider, this.stateStore);
        this.tagProvider = new DoubleCheck(cacheProviderFactory);
        TagProviderFactory tagProviderFactory
                = new TagProviderFactory(this.urlFactory, this.stateStore,
                        this.cacheProvider);
        this.unlockProvider = new DoubleCheck(tagProviderFactory);
        UnlockProviderFactory unlockProviderFactory
                = new UnlockProviderFactory(this.resourceFactory, this.cacheProvider);
        this.groupProvider = new DoubleCheck(unlockProviderFactory);
    }

    @Override
    public final void close() {
        Logger2 logger = Logger3.INSTANCE;
        logger.log("LensesContentComponent", "close");
        // Disposal goes through the same disposableProvider handed to the lenses, preview,
        // recording and capture factories.
        CompositeDisposable disposables = (CompositeDisposable) this.disposableProvider.get();
        disposables.dispose();
        logger.log("LensesContentComponent", "closed");
    }

    static {
        // Default ratio 0.75f; the same key string serves as the value's name and the param key.
        ParamValue paramValue = new ParamValue(float.class, 0.75f);
        paramValue.name = "CAMERA_KIT_LENS_CACHE_CONTENT_RATIO";
        contentRatioParam = new ConfigParam("CAMERA_KIT_LENS_CACHE_CONTENT_RATIO", paramValue);
    }
}
