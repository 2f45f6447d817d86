/*
 * Static wiring helpers for the lens content cache and its resolver. createLensContentComponent
 * builds a ContentCache whose size value is created lazily from a default byte count and a ratio
 * provider. It wraps that cache in a BlobStoreReader and passes the reader, with the network
 * client, base URI, schedulers and transport providers, to a LensContentResolver. It then
 * subscribes a metrics subscriber to the resolver and registers that subscriber with
 * disposeOnClose. The other helpers derive cache sizes from a clamped ratio, read the ratio from
 * configuration off the main thread, locate cache directories under the app files directory, and
 * clear a cache at most once per AtomicBoolean.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import android.content.Context;

import java.io.File;
import java.net.URI;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.b06;
import unnamed.p16;
import unnamed.q16;
import unnamed.r16;
import unnamed.v06;

public abstract class LensContentFactory {

    public static final LensContentResolver createLensContentComponent(
            Context context,
            URI baseContentUri,
            NetworkClient okHttpClient,
            long defaultLensContentCacheSizeBytes,
            ValueProvider5 lensContentCacheSizeRatio,
            CompositeDisposable disposeOnClose,
            Reporter operationalMetricEventReporter,
            Reporter businessMetricEventReporter,
            ValueProvider5 networkTransportProvider,
            TransformerProvider noNetworkTransformerProvider,
            DisposableWrapper schedulersProvider) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(baseContentUri, "baseContentUri");
        Preconditions.checkNotNullParameter(okHttpClient, "okHttpClient");
        Preconditions.checkNotNullParameter(lensContentCacheSizeRatio, "lensContentCacheSizeRatio");
        Preconditions.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        Preconditions.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        Preconditions.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Preconditions.checkNotNullParameter(networkTransportProvider, "networkTransportProvider");
        Preconditions.checkNotNullParameter(noNetworkTransformerProvider, "noNetworkTransformerProvider");
        Preconditions.checkNotNullParameter(schedulersProvider, "schedulersProvider");
        // The attribution string labels the schedulers created for this component.
        Request attribution = new Request("LensesContentComponent.Module#lensContentResourceResolver");
        SchedulersModule schedulers = new SchedulersModule(attribution, schedulersProvider.source);
        // This flag is shared with the cache's clear callback so that the content cache is cleared
        // at most once.
        AtomicBoolean clearedOnce = new AtomicBoolean(false);
        ValueHolder3 cacheSize = LazyFactory.create(
                LazyThreadSafetyMode.NONE,
                new p16(defaultLensContentCacheSizeBytes, lensContentCacheSizeRatio, 0)
        );
        ContentCache cache = new ContentCache(
                new q16(cacheSize, 0),
                new b06(context, 5),
                new r16(clearedOnce, operationalMetricEventReporter, 0)
        );
        BlobStoreReader reader = new BlobStoreReader(cache);
        BaseUriProvider baseUriProvider = new BaseUriProvider(baseContentUri);
        LensContentResolver lensContentComponent = new LensContentResolver(
                okHttpClient,
                reader,
                baseUriProvider,
                schedulers,
                networkTransportProvider,
                noNetworkTransformerProvider,
                4032
        );
        ResolveMetricsReporter metricsReporter =
                new ResolveMetricsReporter(CacheType.CONTENT, operationalMetricEventReporter, businessMetricEventReporter);
        // Metrics reporting runs for as long as this subscription lives. Adding the subscriber to
        // disposeOnClose is what ends it when that container is disposed.
        Completable source = Completable.wrap(lensContentComponent);
        MetricsSubscriber subscriber = new MetricsSubscriber(metricsReporter);
        source.subscribe(subscriber);
        disposeOnClose.add(subscriber);
        return lensContentComponent;
    }

    /**
     * Gives the remote cache the complement of the ratio, clamped to [0.001, 1]. For example,
     * ratio 0.7 with 100,000,000 bytes yields about 30,000,000 bytes. A ratio of 1.0 or more still
     * yields 100,000 bytes rather than zero.
     */
    public static final long remoteCacheSizeFromRatio(long j, ValueProvider5 valueProvider5) {
        return (long) (Math.min(1.0f, Math.max(0.001f, 1.0f - ((Number) valueProvider5.getValue2()).floatValue())) * ((float) j));
    }

    public static final long contentCacheSizeFromLazy(ValueHolder3 valueHolder3) {
        return ((Number) valueHolder3.getValue()).longValue();
    }

    public static final long remoteCacheSizeFromLazy(ValueHolder3 valueHolder3) {
        return ((Number) valueHolder3.getValue()).longValue();
    }

    public static final float getConfiguredFloat(Component component) {
        // The configuration read must happen off the main thread, and this check enforces that
        // before reading.
        MainThreadChecks.requireNotMainThread();
        return component.read().getFloat((ConfigKey) ConfigurationKeys.cacheSizeRatio);
    }

    public static final File getRemoteContentDirectory(Context context) {
        // The directory name is the prefix joined to CacheType.REMOTE_ASSET's string form.
        return new File(context.getFilesDir(), "camera_kit_" + CacheType.REMOTE_ASSET);
    }

    public static final Unit clearRemoteCacheOnce(AtomicBoolean atomicBoolean, Reporter reporter, CacheStore cache) {
        Preconditions.checkNotNullParameter(cache, "cache");
        // compareAndSet lets only the first caller, across threads, run the clear. Later calls
        // just return Unit.
        if (atomicBoolean.compareAndSet(false, true)) {
            CacheCleaner.clear(cache, reporter, CacheType.REMOTE_ASSET);
        }
        return Unit.INSTANCE;
    }

    public static final CompositeResourceResolver combineResourceResolvers(Set resourceResolvers) {
        Preconditions.checkNotNullParameter(resourceResolvers, "resourceResolvers");
        // The set is copied into an array, so later changes to the set do not reach the composite.
        // Resolver order follows the set's iteration order.
        ResourceResolver[] array = (ResourceResolver[]) resourceResolvers.toArray(new ResourceResolver[0]);
        return new CompositeResourceResolver(Arrays.copyOf(array, array.length));
    }

    public static final ValueProvider5 createCacheSizeRatioProvider(Component configurationRepository) {
        Preconditions.checkNotNullParameter(configurationRepository, "configurationRepository");
        ValueHolder3 lazy = LazyFactory.create(LazyThreadSafetyMode.NONE, new v06(configurationRepository, 6));
        return new q16(lazy, 1);
    }

    public static final float floatFromLazy(ValueHolder3 valueHolder3) {
        return ((Number) valueHolder3.getValue()).floatValue();
    }

    /**
     * Clamps the ratio to [0.001, 1] before scaling. For example, ratio 0.25 with 200,000,000
     * bytes gives 50,000,000. A ratio of 0 or below gives 200,000, and a ratio above 1 gives the
     * full 200,000,000.
     */
    public static final long cacheSizeFromRatio(long j, ValueProvider5 valueProvider5) {
        return (long) (Math.min(1.0f, Math.max(0.001f, ((Number) valueProvider5.getValue2()).floatValue())) * ((float) j));
    }

    public static final File getContentDirectory(Context context) {
        return new File(context.getFilesDir(), "camera_kit_" + CacheType.CONTENT);
    }

    public static final Unit clearCacheOnce(AtomicBoolean atomicBoolean, Reporter reporter, CacheStore cache) {
        Preconditions.checkNotNullParameter(cache, "cache");
        if (atomicBoolean.compareAndSet(false, true)) {
            CacheCleaner.clear(cache, reporter, CacheType.CONTENT);
        }
        return Unit.INSTANCE;
    }

    public static final ContentCache createLensContentCache(Context context, long defaultLensContentCacheSizeBytes,
            ValueProvider5 lensContentCacheSizeRatio, Reporter operationalMetricEventReporter) {
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(lensContentCacheSizeRatio, "lensContentCacheSizeRatio");
        Preconditions.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
        // Each call creates its own flag, so each returned cache is cleared at most once,
        // independently of the others.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        ValueHolder3 lazy = LazyFactory.create(
                LazyThreadSafetyMode.NONE,
                new p16(defaultLensContentCacheSizeBytes, lensContentCacheSizeRatio, 1)
        );
        return new ContentCache(
                new q16(lazy, 2),
                new b06(context, 6),
                new r16(atomicBoolean, operationalMetricEventReporter, 1)
        );
    }

}
