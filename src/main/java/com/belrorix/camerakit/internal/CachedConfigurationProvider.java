/*
 * Produces configuration responses by pairing a remote gRPC fetch with the copy cached on disk.
 * load picks the first non-empty file in the cache directory that ReportFileFilter(2) accepts. It
 * then builds a remote flow on the remote scheduler and a cached flow on the local scheduler, and
 * zips the two through ConfigMerger. fetchRemote makes a blocking request whose last-config id
 * comes from the cache file name. loadCached reads a cache file through the targeting serializer.
 * Both fall back to an empty RequestMessage, so consumers get a message instead of null.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import unnamed.DeferredDetectedCompletableObserver;
import unnamed.LocalConfigSource;
import unnamed.ReportFileFilter;

public final class CachedConfigurationProvider implements ValueMapper {
    public final SpinData cacheDirProvider;
    public final SchedulersModule cofStrategy;
    public final Snapshot fileProvider;
    public final Callback logger;

    public CachedConfigurationProvider(SpinData cacheDirProvider, SchedulersModule cofStrategy,
                                       Snapshot cofMinVersionProvider, Callback preferredCurrencyCodeProvider) {
        this.cacheDirProvider = cacheDirProvider;
        this.cofStrategy = cofStrategy;
        this.fileProvider = cofMinVersionProvider;
        this.logger = preferredCurrencyCodeProvider;
    }

    public static final void fetchRemote(SpinData spinData, File file, FxRequest request, Snapshot snapshot,
                                         Callback callback, Emitter emitter) throws UnsupportedEncodingException {
        Preconditions.checkNotNull(emitter, "emitter");
        try {
            LensClock clock = LensClock.INSTANCE;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long startMs = clock.now(unit);
            String lastConfigId = "";
            // Without a cache file the request goes out with an empty last-config id.
            if (file != null) {
                String name = file.getName();
                Preconditions.checkExpressionNotNull(name, "getName(...)");
                // Every "configs_" occurrence is removed, case-sensitively, and the rest is
                // URL-decoded as UTF-8; for example "configs_abc%2F1" becomes "abc/1".
                String decoded = URLDecoder.decode(kotlin.text.StringsKt.replace(name, "configs_", "", false), kotlin.text.Charsets.UTF_8.name());
                if (decoded != null) {
                    lastConfigId = decoded;
                }
            }
            ConfigRequest configRequest = new ConfigRequest();
            configRequest.ids = new int[]{65, 64, 143};
            configRequest.requestVersion = 356;
            // The original bits are saved so the final value can be recomputed from them. The
            // result is the original bits ORed with 0x18000081, which already contains the
            // 0x8000081 bits set just before.
            int bits = configRequest.bitField;
            configRequest.enabled = true;
            configRequest.lastConfigId = lastConfigId;
            configRequest.bitField = 0x8000081 | bits;
            configRequest.requestOption = callback.requestOption;
            configRequest.bitField = bits | 0x18000081;
            // Blocks the calling thread until the server answers or the call fails with a
            // StatusRuntimeException.
            RequestMessage response = (RequestMessage) io.grpc.stub.ClientCalls.blockingUnaryCall(request.channel,
                    ConfigService.getConfigsMethod(), request.callOptions, configRequest);
            // Wall-clock duration of the blocking call; a start at 1000 ms and an end at 1250 ms
            // logs "[250ms]".
            long elapsedMs = clock.now(unit) - startMs;
            Logger3.logger.debug("GrpcCofConfigurationMapProvider",
                    "Got remote configs " + response.label + " of size [" + response.items.length + "] in [" + elapsedMs + "ms]");
            emitter.onNext(response);
        } catch (io.grpc.StatusRuntimeException e) {
            Logger3.logger.error("GrpcCofConfigurationMapProvider", e, "Failure while getting configs due to: " + e.getMessage());
            // An empty message is emitted before the error, so subscribers receive a value even
            // when the call fails; tryOnError then signals the failure. Exceptions other than
            // StatusRuntimeException are not caught here.
            emitter.onNext(new RequestMessage());
            emitter.tryOnError(e);
        }
    }

    @Override
    public final Object apply(Object obj) {
        return load((FxRequest) obj);
    }

    /**
     * A null file, or a read that yields null, logs "Got cached configs null of size [null]" and
     * returns a new empty RequestMessage. A response whose items array is null also logs size
     * null.
     */
    public static final RequestMessage loadCached(File file, SpinData spinData) {
        Integer size = null;
        RequestMessage response;
        if (file != null) {
            Serializer targetingMethod = (Serializer) ((ValueHolder3) spinData.cofTargetingMethod).getValue();
            Preconditions.checkExpressionNotNull(targetingMethod, "access$getCofTargetingMethod(...)");
            response = (RequestMessage) NetworkHelpers.readObjectFromFile(targetingMethod, file);
        } else {
            response = null;
        }
        LogSink log = Logger3.logger;
        StringBuilder builder = new StringBuilder("Got cached configs ").append(response != null ? response.label : null)
                .append(" of size [");
        if (response != null) {
            ItemMessage[] configs = response.items;
            if (configs != null) {
                size = configs.length;
            }
        }
        log.debug("GrpcCofConfigurationMapProvider", builder.append(size).append(']').toString());
        return response == null ? new RequestMessage() : response;
    }

    // Zips a remote fetch with the configs cached in the first non-empty cache file.
    public final ZippedFlow load(FxRequest fxRequest) {
        // listFiles returns null when the directory cannot be listed; then no cache file is
        // chosen.
        File[] listFiles = ((File) this.cacheDirProvider.cacheDir.getValue()).listFiles(new ReportFileFilter(2));
        File cachedFile = null;
        if (listFiles != null) {
            for (File candidate : listFiles) {
                // Missing and zero-length files are skipped; if none qualifies, cachedFile stays
                // null and both sources get null.
                if (candidate.exists() && candidate.length() > 0L) {
                    cachedFile = candidate;
                    break;
                }
            }
        }
        PublisherFlow remote = StaticScreenWrapper2.create(
                new DeferredDetectedCompletableObserver(this.cacheDirProvider, cachedFile, fxRequest, this.fileProvider, this.logger, 2),
                BackpressureStrategy.LATEST).subscribeOn(WorkSchedulers.remote);
        PublisherFlow cached = StaticScreenWrapper2.fromCallable(new LocalConfigSource(16, cachedFile, this.cacheDirProvider))
                .subscribeOn(WorkSchedulers.local);
        ZipFunctionAdapter zipper = new ZipFunctionAdapter(ConfigMerger.INSTANCE);
        int bufferSize = StaticScreenWrapper2.bufferSize;
        Publisher[] publisherArr = {remote, cached};
        // Rejects a non-positive buffer size before the zipped flow is built.
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        return new ZippedFlow(publisherArr, zipper, bufferSize);
    }

    /**
     * Case-sensitive prefix test, so "configs_1" matches but "Configs_1" does not.
     */
    public static final boolean isConfigFile(File dir, String name) {
        Preconditions.assertNotNull(name);
        return kotlin.text.StringsKt.startsWith(name, "configs_", false);
    }
}
