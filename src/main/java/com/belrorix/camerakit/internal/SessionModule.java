/*
 * Static factories that wire up a camera session. They build the remote gRPC channel and wrap it
 * in interceptors, set up the metric event aggregator with one store per event type plus reporters
 * on top of it, and create session ids, executors, views and error consumers. Most factories offer
 * an object to an optional Extension.Registry through extend(object, typeName, null). The returned
 * Closeable is either closed at once or added to the shared disposeOnClose composite, and a
 * fallback instance stands in when the extension classes cannot be linked. Ordering matters: the
 * executors from createSessionExecutors feed createRemoteSession, and the aggregator from
 * createOperationalMetricsSource must exist before the reporters that call its createLogger.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.TypeReference;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import javax.inject.Provider;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.belrorix.camerakit.R;
import com.belrorix.camerakit.Session;
import com.belrorix.camerakit.RemoteServiceMetadata;
import com.belrorix.camerakit.SessionExecutors;
import com.belrorix.camerakit.SessionMetadata;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.extension.auth.AuthTokenProvider;
import com.belrorix.camerakit.extension.profiling.Profiler;
import com.belrorix.camerakit.metrics.BusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionBusinessMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;
import com.belrorix.camerakit.metrics.OperationalMetricBinaryEventSource;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import javax.net.ssl.SSLSocketFactory;

import io.grpc.ClientInterceptor;

import unnamed.ActionWrapper;
import unnamed.ArgsDispatcher;
import unnamed.CancelTask;
import unnamed.ClientSession;
import unnamed.ConstantConsumer;
import unnamed.ConsumerWrapper;
import unnamed.ContextProvider;
import unnamed.CrashReporter;
import unnamed.ErrorCallbackInterceptor;
import unnamed.ExternalOptionsSupplier;
import unnamed.MetricBridge;
import unnamed.ProviderWrapper;
import unnamed.RejectedHandler;
import unnamed.SequenceFactory;

/**
 * Holds only static members, so nothing here needs an instance; every method is a factory or a
 * small callback used when the session graph is assembled.
 */
public abstract class SessionModule {
    // Lets checked exceptions (e.g. from Closeable.close) pass through without being declared.
    @SuppressWarnings("unchecked")
    private static final <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type is never produced: the cast to T erases at runtime, so the original
        // throwable leaves unchanged, and callers write "throw rethrow(t)" only so the compiler
        // sees a terminating statement.
        throw (T) thrown;
    }

    /**
     * True for CustomDimensionsBuilder or ExtensionOperationalMetric; the flag makes every class
     * count. For example, MetricPayload.class with false gives false, while any class with true
     * gives true.
     */
    public static final boolean isReportedEventClass(Class<?> clazz, boolean includeExtensionSpecificEvents) {
        Preconditions.requireNonNull(clazz, "clazz");
        return clazz.equals(CustomDimensionsBuilder.class) || clazz.equals(ExtensionOperationalMetric.class) || includeExtensionSpecificEvents;
    }

    /**
     * Returns a channel wrapped in the full interceptor stack. When channel0 is given it is used
     * as-is and no new transport is built; otherwise one is built from the userAgent client info
     * and the two executors. Any Throwable raised along the way, including checked ones from
     * close, leaves through rethrow unchanged.
     */
    public static final Descriptor createRemoteSession(Context context, final ValueProvider5 networkTransportProvider, final Descriptor channel0, final Callback applicationInfo, final UserAgent userAgent, final String acceptLanguageHeaderValue, final Consumer errorHandler, final CompositeDisposable disposeOnClose, final Set invalidatedRequestKeys, final Reporter operationalMetricEventReporter, final Reporter diagnosticsRecordEventReporter, final SSLSocketFactory sslSocketFactory, final Provider remoteMetadataProvider, final RequestIdInterceptor rankingDataAppendingInterceptor, final Extension.Registry extensions, final DisposableSchedulersProvider executors, final DisposableWrapper schedulersProvider) {
        try {
            Preconditions.requireNonNull(context, "context");
            Preconditions.requireNonNull(networkTransportProvider, "networkTransportProvider");
            Preconditions.requireNonNull(applicationInfo, "applicationInfo");
            Preconditions.requireNonNull(userAgent, "userAgent");
            Preconditions.requireNonNull(acceptLanguageHeaderValue, "acceptLanguageHeaderValue");
            Preconditions.requireNonNull(errorHandler, "errorHandler");
            Preconditions.requireNonNull(disposeOnClose, "disposeOnClose");
            Preconditions.requireNonNull(invalidatedRequestKeys, "invalidatedRequestKeys");
            Preconditions.requireNonNull(operationalMetricEventReporter, "operationalMetricEventReporter");
            Preconditions.requireNonNull(diagnosticsRecordEventReporter, "diagnosticsRecordEventReporter");
            Preconditions.requireNonNull(sslSocketFactory, "sslSocketFactory");
            Preconditions.requireNonNull(rankingDataAppendingInterceptor, "rankingDataAppendingInterceptor");
            Preconditions.requireNonNull(executors, "disposableExecutors");
            Preconditions.requireNonNull(schedulersProvider, "schedulersProvider");
            // Scheduler tagged with a request name; it is only used when a new channel is built,
            // to tie that channel's cleanup to disposeOnClose.
            SchedulersModule scheduler = new SchedulersModule(new Request("remoteCameraKitServiceManagedChannel"), schedulersProvider.source);
            Descriptor channel;
            // Only this branch reads the executors, so a caller-supplied channel never forces the
            // lazy executor values.
            if (channel0 == null) {
                // The casts assume the lazy values are a ThreadPoolExecutor and a
                // ScheduledThreadPoolExecutor, which is what createSessionExecutors configures.
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executors.uiBackgroundExecutor.getValue();
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executors.cpuExecutor.getValue();
                AsciiMetadataKey2 asciiMetadataKey2 = NetworkHelpers.TIMEZONE_HEADER;
                Preconditions.requireNonNull(threadPoolExecutor, "transportExecutor");
                Preconditions.requireNonNull(scheduledThreadPoolExecutor, "computationExecutor");
                String str = userAgent.clientInfo.host;
                // A null host in the client info falls back to a fixed default endpoint on port
                // 443.
                if (str == null) {
                    str = "camera-kit-api.snapar.com:443";
                }
                ChannelProviderRegistry providerRegistry;
                // Locking on the registry class means the shared default registry is built at most
                // once, even if several sessions are created on different threads at the same
                // time.
                synchronized (ChannelProviderRegistry.class) {
                    if (ChannelProviderRegistry.defaultRegistry == null) {
                        // Candidate list: TransportChannelProvider is always added, and the two
                        // Netty providers only when their classes are on the classpath. A missing
                        // class is logged at FINE and is not an error.
                        ArrayList list = new ArrayList<>();
                        list.add(TransportChannelProvider.class);
                        try {
                            list.add(Class.forName("io.grpc.netty.NettyChannelProvider"));
                        } catch (ClassNotFoundException e) {
                            ChannelProviderRegistry.logger.log(Level.FINE, "Unable to find NettyChannelProvider", e);
                        }
                        try {
                            list.add(Class.forName("io.grpc.netty.UdsNettyChannelProvider"));
                        } catch (ClassNotFoundException e) {
                            ChannelProviderRegistry.logger.log(Level.FINE, "Unable to find UdsNettyChannelProvider", e);
                        }
                        // Loads providers from the candidate list with the provider class's own
                        // class loader and a priority accessor; each one found is logged and
                        // registered before refreshProviders runs once at the end.
                        List providers = ServiceLoaderHelper.loadAll(TransportChannelProvider.class, Collections.unmodifiableList(list), TransportChannelProvider.class.getClassLoader(), new ProviderPriorityAccessor());
                        ChannelProviderRegistry.defaultRegistry = new ChannelProviderRegistry();
                        for (TransportChannelProvider provider : (List<TransportChannelProvider>) providers) {
                            ChannelProviderRegistry.logger.fine("Service loader found " + provider);
                            ChannelProviderRegistry.defaultRegistry.register(provider);
                        }
                        ChannelProviderRegistry.defaultRegistry.refreshProviders();
                    }
                    providerRegistry = ChannelProviderRegistry.defaultRegistry;
                }
                // Fails fast with ProviderNotFoundException when no registered provider is usable;
                // this escapes createRemoteSession through rethrow.
                if (providerRegistry.provider() == null) {
                    throw new io.grpc.ManagedChannelProvider.ProviderNotFoundException("No functional channel service provider found. Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded artifact");
                }
                TlsHttpClientBuilder tlsHttpClientBuilder = new TlsHttpClientBuilder(str);
                // Logs the client info and the name, then the full user agent string bracketed,
                // under the RemoteServices tag.
                Logger3.logger.log("RemoteServices", "Client metadata: \n└-" + userAgent.clientInfo + ", \n└-" + userAgent.name);
                String userAgent2 = userAgent.toString();
                Logger3.logger.log("RemoteServices", CrashReporter.join(']', "User-Agent: [", userAgent2));
                String str2 = userAgent.clientInfo.userInfo;
                // Userinfo is applied only when set. The check rejects an authority containing
                // '@', so a value like "user@host" raises IllegalArgumentException before the
                // builder is touched.
                if (str2 != null) {
                    ChannelBuilder transport = tlsHttpClientBuilder.transport;
                    transport.getClass();
                    com.google.common.base.Preconditions.checkArgument(UriParser.parse(str2).getAuthority().indexOf(64) == -1, "Userinfo must not be present on authority: '%s'", str2);
                    transport.userInfo = str2;
                }
                // The UI background pool becomes the executor provider and the scheduled CPU pool
                // the transport executor, so network I/O runs on these session-owned pools.
                tlsHttpClientBuilder.executorProvider = new ExecutorProvider(threadPoolExecutor);
                tlsHttpClientBuilder.transportExecutor = new ExecutorProvider(scheduledThreadPoolExecutor);
                tlsHttpClientBuilder.sslSocketFactory = sslSocketFactory;
                tlsHttpClientBuilder.negotiationType = TransportMode.TLS;
                ChannelBuilder channel02 = tlsHttpClientBuilder.transport;
                channel02.userAgent = userAgent2;
                // The plaintext flag decides the final negotiation type; the TLS value set just
                // above only holds when the flag is false.
                if (userAgent.clientInfo.plaintext) {
                    tlsHttpClientBuilder.negotiationType = TransportMode.PLAINTEXT;
                } else {
                    tlsHttpClientBuilder.negotiationType = TransportMode.TLS;
                }
                channel02.normalize();
                ChannelBuilder channel03 = tlsHttpClientBuilder.transport;
                DefaultSharedExecutor instance = DefaultSharedExecutor.INSTANCE;
                // Uses the shared default executor when one exists and otherwise the builder's
                // DEFAULT_EXECUTOR.
                if (instance != null) {
                    channel03.getClass();
                    channel03.executorFactory = new ExecutorProvider(instance);
                } else {
                    channel03.executorFactory = ChannelBuilder.DEFAULT_EXECUTOR;
                }
                ChannelBuilder channel04 = tlsHttpClientBuilder.transport;
                channel04.retryEnabled = true;
                // Only a channel built here is bound to disposeOnClose; a channel passed in as
                // channel0 is not registered, so its owner must handle its cleanup.
                channel = bindDisposable(channel04.build(), disposeOnClose, scheduler);
            } else {
                channel = channel0;
            }
            OperationalMetricInterceptor operationalMetricInterceptor = new OperationalMetricInterceptor(operationalMetricEventReporter);
            // Diagnostics capture exists only for debug applications; in release it stays null and
            // is dropped when the interceptor list is filtered.
            DiagnosticsInterceptor diagnosticsInterceptor = applicationInfo.debug ? new DiagnosticsInterceptor(diagnosticsRecordEventReporter) : null;
            ErrorCallbackInterceptor errorCallbackInterceptor = new ErrorCallbackInterceptor(16, errorHandler, userAgent);
            AsciiMetadataKey2 asciiMetadataKey2 = NetworkHelpers.TIMEZONE_HEADER;
            Preconditions.requireNonNull(errorCallbackInterceptor, "callback");
            PromiseInterceptor errorCallbackMiddleware = new PromiseInterceptor(errorCallbackInterceptor);
            DeadlinePolicy deadlineMiddleware = NetworkHelpers.createDeadlinePolicy();
            // Response cache keyed in hours: it is given a set holding only the session key, a set
            // of five request keys, the caller's invalidatedRequestKeys, the Accept-Language and
            // Authorization header keys, the transport provider and a context provider.
            CachingInterceptor cachingInterceptor = NetworkHelpers.createCache(TimeUnit.HOURS, Collections.singleton(ApiMethods.sessionKey()), SetsKt.setOf(new RequestKey[]{ApiMethods.sessionKey(), ApiKeys.cacheKey(), ApiKeys.responseKey(), ConfigKeys.authKey(), VersionKeys.versionKey()}), invalidatedRequestKeys, SetsKt.setOf(new HeaderKey[]{NetworkHelpers.ACCEPT_LANGUAGE_HEADER, NetworkHelpers.AUTHORIZATION_HEADER}), networkTransportProvider, new ContextProvider(context, 4));
            // Adds the Accept-Language value, client info and remote metadata from
            // remoteMetadataProvider as request headers.
            HeaderInterceptor headersMiddleware = NetworkHelpers.createRequestHeaders(acceptLanguageHeaderValue, userAgent.clientInfo, new ClientInfoProvider(remoteMetadataProvider));
            // Offers the extension a RemoteServiceMetadata built from the user agent and language
            // header; the returned handle is closed right away rather than kept on disposeOnClose.
            if (extensions != null) {
                Closeable metadata;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The type name is the Kotlin class's toString with the " (Kotlin reflection
                    // is not available)" suffix cut and each '$' turned into '.', so a nested
                    // class like Profiler$Configuration is named Profiler.Configuration. Every
                    // extend call in this class builds its name this way.
                    metadata = extensions.extend((RemoteServiceMetadata) new RequestMetadata(userAgent, acceptLanguageHeaderValue), StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(RemoteServiceMetadata.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (ClassNotFoundException | LinkageError e) {
                    metadata = RemoteMetadataFallback.INSTANCE;
                }
                if (metadata != null) {
                    metadata.close();
                }
            }
            Descriptor channelWithMiddleware = channel;
            // filterNotNullTo drops the null diagnostics interceptor, so the list has seven or
            // eight entries in array order.
            List<ClientInterceptor> interceptors = (List<ClientInterceptor>) ArraysKt.filterNotNullTo(new ClientInterceptor[]{operationalMetricInterceptor, diagnosticsInterceptor, rankingDataAppendingInterceptor, errorCallbackMiddleware, deadlineMiddleware, cachingInterceptor, headersMiddleware, new FilterWrapper(SetsKt.setOf(new RequestKey[]{ApiMethods.sessionKey(), ApiKeys.cacheKey(), ApiKeys.responseKey(), ConfigKeys.ttlKey(), ConfigKeys.varyKey()}))}, new ArrayList());
            Descriptor channelWithMiddleware2 = channelWithMiddleware;
            // Each pass wraps the previous channel, so the first entry ends up innermost, next to
            // the transport, and the final FilterWrapper is the outermost wrapper.
            for (ClientInterceptor middleware : interceptors) {
                channelWithMiddleware2 = new InterceptingAdapter(channelWithMiddleware2, middleware);
            }
            return channelWithMiddleware2;
        } catch (Throwable thrown) {
            // Rethrows unchanged whatever was thrown, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Starts from the aggregator's logger for CustomDimensionsBuilder events. When extensions
     * exist, it returns a TagReporter that also feeds a binary event source offered to the
     * extension. If a link failure happens after the TagReporter is made, that reporter is still
     * returned alongside the fallback handle.
     */
    public static final Reporter createOperationalMetricReporter(EventAggregator2 eventAggregator, CompositeDisposable disposeOnClose, Extension.Registry extensions) {
        Preconditions.requireNonNull(eventAggregator, "eventAggregator");
        Preconditions.requireNonNull(disposeOnClose, "disposeOnClose");
        EventQueueReporter operationalMetricEventReporter = eventAggregator.createLogger(CustomDimensionsBuilder.class);
        Reporter reporter = operationalMetricEventReporter;
        if (extensions != null) {
            Closeable metricSource;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                OperationalMetricBinaryEventSource eventSource = new OperationalMetricBinaryEventSource();
                reporter = new TagReporter(eventSource, OperationalMetricCodec.INSTANCE, operationalMetricEventReporter);
                metricSource = extensions.extend(eventSource, StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(OperationalMetricBinaryEventSource.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (ClassNotFoundException | LinkageError e) {
                metricSource = OperationalSourceFallback.INSTANCE;
            }
            // Unlike the metadata handle, this one stays open and is closed only when
            // disposeOnClose is disposed, so the extension keeps receiving events for the
            // session's life.
            if (metricSource != null) {
                disposeOnClose.add(DisposableAdapters.fromCloseable(metricSource));
            }
        }
        return reporter;
    }

    /**
     * A given map is returned unchanged, although every other argument is still null-checked
     * first. Otherwise a SpinData is built over HiddenLensesProvider with its own tagged
     * scheduler, and LensClock.INSTANCE is passed for both clock slots.
     */
    public static final SpinData createCofConfigurationMap(SpinData cofConfigurationMap, Provider remoteServiceProvider, Snapshot libraryInfo, Callback applicationInfo, NoNetworkTransformerProvider noNetworkTransformerProvider, DisposableWrapper schedulersProvider, Context context) {
        Preconditions.requireNonNull(remoteServiceProvider, "channel");
        Preconditions.requireNonNull(libraryInfo, "libraryInfo");
        Preconditions.requireNonNull(applicationInfo, "applicationInfo");
        Preconditions.requireNonNull(noNetworkTransformerProvider, "noNetworkTransformerProvider");
        Preconditions.requireNonNull(schedulersProvider, "schedulersProvider");
        Preconditions.requireNonNull(context, "context");
        return cofConfigurationMap != null ? cofConfigurationMap : new SpinData(new HiddenLensesProvider(remoteServiceProvider), libraryInfo, applicationInfo, new SchedulersModule(new Request("DefaultSession.Module#cofConfigurationMapProvider"), schedulersProvider.source), noNetworkTransformerProvider, LensClock.INSTANCE, LensClock.INSTANCE, new ContextProvider(context, 1));
    }

    public static final File appVendorIdFile(Context appContext) {
        // Lives in the app's private files directory, which the system does not clear the way it
        // can clear the cache directory.
        return new File(appContext.getFilesDir(), "camera_kit_app_vendor_id");
    }

    public static final File responseCacheFile(Context appContext) {
        // Placed under getCacheDir, so Android may delete it when storage runs low; code reading
        // it must tolerate its absence.
        return new File(appContext.getCacheDir(), "camera_kit_response_cache");
    }

    public static final File sessionFile(Context appContext) {
        return new File(appContext.getFilesDir(), "camera_kit_session");
    }

    public static final File metricsFile(Context appContext) {
        return new File(appContext.getFilesDir(), "camera_kit_metrics");
    }

    /**
     * Reads the interceptor's current requestIds value at call time, so successive calls can
     * return different data as requests are made.
     */
    public static final String currentRankingData(RequestIdInterceptor aggregator) {
        return (String) aggregator.requestIds.get();
    }

    /**
     * Builds the two lazy executors, forces both into existence to install the handler, then
     * offers them to extensions as SessionExecutors and closes that handle straight away.
     */
    public static final DisposableSchedulersProvider createSessionExecutors(Extension.Registry extensions) {
        try {
            DisposableSchedulersProvider executors = new DisposableSchedulersProvider(new ArgsDispatcher(6), new ArgsDispatcher(7));
            // One handler instance serves both pools, so a task rejected after shutdown is handled
            // the same way on either pool.
            RejectedHandler rejectedHandler = new RejectedHandler(1);
            ((ThreadPoolExecutor) executors.uiBackgroundExecutor.getValue()).setRejectedExecutionHandler(rejectedHandler);
            ((ScheduledThreadPoolExecutor) executors.cpuExecutor.getValue()).setRejectedExecutionHandler(rejectedHandler);
            if (extensions != null) {
                Closeable sessionExecutors;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    sessionExecutors = extensions.extend((SessionExecutors) new SessionExecutorsHolder(executors), StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(SessionExecutors.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (ClassNotFoundException | LinkageError e) {
                    sessionExecutors = SessionExecutorsFallback.INSTANCE;
                }
                if (sessionExecutors != null) {
                    sessionExecutors.close();
                }
            }
            return executors;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Intentionally discards the throwable; used where an error callback is required but nothing
     * should happen.
     */
    public static final void ignoreError(Throwable th) {
    }

    /**
     * Rejected tasks are logged at debug level instead of throwing; r itself is not run or
     * requeued here.
     */
    public static final void logRejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        Logger3.logger.d("DefaultSession", "Ignored RejectedExecutionException for " + executor);
    }

    /**
     * Session id is a UUID built from two longs of the shared Random. The bits are used as-is, so
     * the version and variant fields hold whatever the random values gave. Extensions then receive
     * the id and application id as SessionMetadata.
     */
    public static final String createSessionId(Callback applicationInfo, Extension.Registry extensions) {
        try {
            Preconditions.requireNonNull(applicationInfo, "applicationInfo");
            Random random = SharedRandom.RANDOM;
            String sessionId = new UUID(random.nextLong(), random.nextLong()).toString();
            if (extensions != null) {
                Closeable sessionMetadata;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    sessionMetadata = extensions.extend((SessionMetadata) new SessionMetadataHolder(sessionId, applicationInfo.applicationId), StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(SessionMetadata.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (ClassNotFoundException | LinkageError e) {
                    sessionMetadata = SessionMetadataFallback.INSTANCE;
                }
                // The metadata handle is closed immediately, so extensions see the id once at
                // creation.
                if (sessionMetadata != null) {
                    sessionMetadata.close();
                }
            }
            return sessionId;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Exposes the interceptor as a ValueProvider5 through ProviderWrapper, giving later consumers
     * a lazy view of its ranking data.
     */
    public static final ValueProvider5 createRankingDataProvider(RequestIdInterceptor rankingDataAppendingInterceptor) {
        Preconditions.requireNonNull(rankingDataAppendingInterceptor, "rankingDataAppendingInterceptor");
        return new ProviderWrapper(rankingDataAppendingInterceptor, 22);
    }

    /**
     * Wraps a ClientSession in a VendorIdScopedReporter tied to the opt-in vendor id source and
     * disposeOnClose.
     */
    public static final VendorIdScopedReporter createSessionContext(final String sessionId, final UserAgent userAgent, final ReactiveSource optInAppVendorUuid, final Reporter businessMetricWrapperEventReporter, final ValueProvider5 networkTransportProvider, final ValueProvider5 rankingRequestIdProvider, final CompositeDisposable disposeOnClose) {
        Preconditions.requireNonNull(sessionId, "sessionId");
        Preconditions.requireNonNull(userAgent, "userAgent");
        Preconditions.requireNonNull(optInAppVendorUuid, "optInAppVendorUuid");
        Preconditions.requireNonNull(businessMetricWrapperEventReporter, "businessMetricWrapperEventReporter");
        Preconditions.requireNonNull(networkTransportProvider, "networkTransportProvider");
        Preconditions.requireNonNull(rankingRequestIdProvider, "rankingRequestIdProvider");
        Preconditions.requireNonNull(disposeOnClose, "disposeOnClose");
        // The request counter starts at 1, so nextSequence on it returns 1, then 2, and so on.
        return new VendorIdScopedReporter(optInAppVendorUuid, disposeOnClose, new ClientSession(sessionId, userAgent, businessMetricWrapperEventReporter, networkTransportProvider, rankingRequestIdProvider, new AtomicLong(1L)));
    }

    /**
     * Only it is null-checked; the other arguments go straight into ReporterWrapper, and
     * requestIdProvider is exposed through a ProviderWrapper.
     */
    public static final Reporter createRankingReporter(final String sessionId, final UserAgent userAgent, final Reporter businessMetricWrapperEventReporter, final ValueProvider5 networkTransportProvider, final ValueProvider5 rankingDataProvider, final AtomicLong requestIdProvider, final RankingHolder it) {
        Preconditions.requireNonNull(it, "it");
        return new ReporterWrapper(sessionId, userAgent, it, businessMetricWrapperEventReporter, new SequenceFactory(22), new ProviderWrapper(requestIdProvider, 23), networkTransportProvider, rankingDataProvider);
    }

    public static final long nextSequence(AtomicLong receiver) {
        // Returns the current value and then increments it: a counter at 5 returns 5 and holds 6
        // afterwards. At Long.MAX_VALUE it wraps to Long.MIN_VALUE.
        return receiver.getAndIncrement();
    }

    public static final File cofCacheFile(Context appContext) {
        // Stored in the cache directory like the response cache, so it is likewise subject to
        // removal by the system.
        return new File(appContext.getCacheDir(), "camera_kit_cof_cache");
    }

    /**
     * Builds a SessionTracker from a context provider, a MetricBridge over the business reporter,
     * a fresh SessionStateHolder, the JSON codec and its own tagged scheduler.
     */
    public static final SessionTracker createSessionTracker(Context context, JsonCodecWrapper jsonSerializer, Reporter businessMetricEventReporter, DisposableWrapper schedulersProvider) {
        Preconditions.requireNonNull(context, "context");
        Preconditions.requireNonNull(jsonSerializer, "jsonSerializer");
        Preconditions.requireNonNull(businessMetricEventReporter, "businessMetricEventReporter");
        Preconditions.requireNonNull(schedulersProvider, "schedulersProvider");
        return new SessionTracker(new ContextProvider(context, 2), new MetricBridge(businessMetricEventReporter, 2), new SessionStateHolder(), jsonSerializer, new SchedulersModule(new Request("DefaultSession.Module#sessionTracker"), schedulersProvider.source));
    }

    /**
     * Copies six fields of newDetails (count, first-within-month flag, day, month, year,
     * timestamp) into one SessionBucketPayload and reports it. Unit is returned so the method fits
     * a Kotlin function shape.
     */
    public static final Unit reportDetails(final Reporter businessMetricEventReporter, final Unit unused, final SessionDetails newDetails) {
        Preconditions.requireNonNull(unused, "<unused var>");
        Preconditions.requireNonNull(newDetails, "newDetails");
        businessMetricEventReporter.report(new SessionBucketPayload(newDetails.count, newDetails.firstWithinMonth, newDetails.day, newDetails.month, newDetails.year, newDetails.timestampMillis));
        return Unit.INSTANCE;
    }

    /**
     * Schedules a CancelTask for the channel on the background scheduler with a 7 second delay and
     * returns at once without waiting for it. The handle is stored into the slot the wrapped task
     * was given, and the slot is then released.
     */
    public static final Unit cancelAndAwait(LensScheduler scheduler, final RemoteChannel channel) {
        TaskScheduler backgroundScheduler = ((SchedulersModule) scheduler).backgroundScheduler;
        CancelTask cancelTask = new CancelTask(channel, 19);
        Preconditions.requireNonNull(backgroundScheduler, "<this>");
        Preconditions.requireNonNull(cancelTask, "runnable");
        TimeUnit unit = TimeUnit.SECONDS;
        Preconditions.requireNonNull(unit, "unit");
        DisposableSlot slot = new DisposableSlot();
        Disposable handle = backgroundScheduler.schedule(ScheduledTasks.wrap(cancelTask, null, slot), 7L, unit);
        DisposableRefs.set(slot, handle);
        ScheduledTasks.release(null, slot);
        return Unit.INSTANCE;
    }

    /**
     * Calls shutdown on the channel.
     */
    public static final void closeTask(RemoteChannel channel) {
        channel.shutdown();
    }

    /**
     * Asks extensions for an AuthTokenProvider through a holder and builds the metric session with
     * an auth header interceptor when one is supplied. Otherwise it falls back to a
     * LiveStreamBinding keyed by application id.
     */
    public static final BusinessMetricSession createAuthTokenMetricsSession(Provider channelProvider, NoNetworkTransformerProvider noNetworkTransformerProvider, DisposableWrapper schedulersProvider, Extension.Registry extensions, Callback applicationInfo, CompositeDisposable disposeOnClose) {
        try {
            Preconditions.requireNonNull(channelProvider, "channel");
            Preconditions.requireNonNull(noNetworkTransformerProvider, "noNetworkTransformerProvider");
            Preconditions.requireNonNull(schedulersProvider, "schedulersProvider");
            Preconditions.requireNonNull(applicationInfo, "applicationInfo");
            Preconditions.requireNonNull(disposeOnClose, "disposeOnClose");
            AuthTokenProvider authTokenProvider = null;
            if (extensions != null) {
                Closeable authTokenProviderPoint;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    AuthTokenProviderHolder providerHolder = new AuthTokenProviderHolder();
                    // The type name is the parameterized form Consumer<AuthTokenProvider>, built
                    // from a TypeReference and cleaned the same way as the other names.
                    KType providerType = KotlinReflection.createKotlinClass(AuthTokenProvider.class);
                    KTypeProjection typeArgument = new KTypeProjection(KVariance.INVARIANT, providerType);
                    ClassReference consumerClass = new ClassReference(Consumer.class);
                    List arguments = Collections.singletonList(typeArgument);
                    authTokenProviderPoint = extensions.extend(providerHolder, StringHelpers.replace(StringHelpers.replace(new TypeReference(consumerClass, arguments, false).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (ClassNotFoundException | LinkageError e) {
                    authTokenProviderPoint = AuthTokenFallback.INSTANCE;
                }
                if (authTokenProviderPoint != null) {
                    // The point is closed before its value is read, so the provider must already
                    // be in the holder when extend returns.
                    authTokenProviderPoint.close();
                    Extension.Point point = authTokenProviderPoint instanceof Extension.Point ? (Extension.Point) authTokenProviderPoint : null;
                    if (point != null) {
                        Object value = point.getValue();
                        // Any mismatch, whether the handle is not an Extension.Point, the value is
                        // not the holder, or the provider is null or of another type, leaves
                        // authTokenProvider null.
                        AuthTokenProviderHolder providerHolder = value instanceof AuthTokenProviderHolder ? (AuthTokenProviderHolder) value : null;
                        Object obj = providerHolder != null ? providerHolder.provider : null;
                        if (obj != null && obj instanceof AuthTokenProvider) {
                            authTokenProvider = (AuthTokenProvider) obj;
                        }
                    }
                }
            }
            // With a provider, requests carry tokens from it and the interceptor is tied to
            // disposeOnClose; without one, only the application id is used.
            InterceptorBase authMiddleware = authTokenProvider != null ? new AuthHeaderInterceptor(authTokenProvider, applicationInfo.applicationId, disposeOnClose) : new LiveStreamBinding(applicationInfo.applicationId);
            return new BusinessMetricSession(BusinessMetricSchema.DEFAULT, new MetricServiceChannelHolder(channelProvider), new SchedulersModule(new Request("DefaultSession.Module#extensionBusinessMetricEventPublisher"), schedulersProvider.source), noNetworkTransformerProvider, authMiddleware, 32);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the event aggregator with one store per event type, each sending events through a
     * TransformChain made of a SizeLimitedPublisher and then the given publisher. It then starts
     * the upload and store tasks and offers extension metric sources their loggers.
     */
    public static final EventAggregator2 createOperationalMetricsSource(Session session, Context context, BatchLoader operationalMetricEventPublisher, BatchLoader businessMetricEventPublisher, BatchLoader extensionBusinessMetricEventPublisher, BatchLoader extensionOperationalMetricEventPublisher, LensEventStream diagnosticsRecordEventPublisher, SignalStream diagnosticsRecordDumpSignal, SignalStream appInBackground, SignalStream publishingIntervalSignal, CompositeDisposable disposeOnClose, Extension.Registry extensions) {
        Preconditions.requireNonNull(session, "session");
        Preconditions.requireNonNull(context, "context");
        Preconditions.requireNonNull(operationalMetricEventPublisher, "operationalMetricEventPublisher");
        Preconditions.requireNonNull(businessMetricEventPublisher, "businessMetricEventPublisher");
        Preconditions.requireNonNull(extensionBusinessMetricEventPublisher, "extensionBusinessMetricEventPublisher");
        Preconditions.requireNonNull(extensionOperationalMetricEventPublisher, "extensionOperationalMetricEventPublisher");
        Preconditions.requireNonNull(diagnosticsRecordDumpSignal, "diagnosticsRecordDumpSignal");
        Preconditions.requireNonNull(appInBackground, "appInBackground");
        Preconditions.requireNonNull(publishingIntervalSignal, "publishingIntervalSignal");
        Preconditions.requireNonNull(disposeOnClose, "disposeOnClose");
        EventStoreBuilder aggregator = EventStoreFactory.builder(session);
        aggregator.contextProvider = new ContextProvider(context, 3);
        ArrayList operationalPublishers = new ArrayList<>();
        // The operational store's chain starts with a SizeLimitedPublisher of 1 hour, compared
        // with 10 days for business and extension business events and 1 day for extension
        // operational events.
        operationalPublishers.add(new SizeLimitedPublisher(1L, TimeUnit.HOURS));
        operationalPublishers.add(operationalMetricEventPublisher);
        EventStoreBuilder eventStoreBuilder = aggregator.addStore(CustomDimensionsBuilder.class, "operational", OperationalMetricCodec.INSTANCE, new TransformChain(operationalPublishers), 50, 2097152L);
        ArrayList businessPublishers = new ArrayList<>();
        businessPublishers.add(new SizeLimitedPublisher(10L, TimeUnit.DAYS));
        businessPublishers.add(businessMetricEventPublisher);
        final EventStoreBuilder eventStoreBuilder2 = eventStoreBuilder.addStore(MetricPayload.class, "business", BusinessMetricCodec.INSTANCE, new TransformChain(businessPublishers), 1, 2097152L);
        ArrayList extensionBusinessPublishers = new ArrayList<>();
        extensionBusinessPublishers.add(new SizeLimitedPublisher(10L, TimeUnit.DAYS));
        extensionBusinessPublishers.add(extensionBusinessMetricEventPublisher);
        EventStoreBuilder eventStoreBuilder3 = eventStoreBuilder2.addStore(ExtensionBusinessMetric.class, "extension-business", ExtensionBusinessMetricCodec.INSTANCE, new TransformChain(extensionBusinessPublishers), 10, 2097152L);
        ArrayList extensionOperationalPublishers = new ArrayList<>();
        extensionOperationalPublishers.add(new SizeLimitedPublisher(1L, TimeUnit.DAYS));
        extensionOperationalPublishers.add(extensionOperationalMetricEventPublisher);
        EventStoreBuilder eventStoreBuilder4 = eventStoreBuilder3.addStore(ExtensionOperationalMetric.class, "extension-operational", ExtensionOperationalMetricCodec.INSTANCE, new TransformChain(extensionOperationalPublishers), 5, 2097152L);
        // The diagnostics store is only added when a diagnostics publisher is given; it uses a 12
        // hour SizeLimitedPublisher and Long.MAX_VALUE as its last limit.
        if (diagnosticsRecordEventPublisher != null) {
            ArrayList diagnosticsPublishers = new ArrayList<>();
            diagnosticsPublishers.add(new SizeLimitedPublisher(12L, TimeUnit.HOURS));
            diagnosticsPublishers.add(diagnosticsRecordEventPublisher);
            eventStoreBuilder4.addStore(DiagnosticsRecord.class, "diagnostics", DiagnosticsRecordCodec.INSTANCE, new TransformChain(diagnosticsPublishers), 1, Long.MAX_VALUE);
        }
        // Any of the three signals (app moving to background, a diagnostics dump request or the
        // publishing interval) triggers publication of the stores.
        SignalStream eventStorePublicationSignal = SignalStream.merge(appInBackground, diagnosticsRecordDumpSignal, publishingIntervalSignal);
        ArgsDispatcher eventsStoreTransformer = new ArgsDispatcher(8);
        Preconditions.requireNonNull(eventsStoreTransformer, "transformer");
        eventStoreBuilder4.signal = eventStorePublicationSignal;
        eventStoreBuilder4.transformer = eventsStoreTransformer;
        // The builder's store map, the two limits and argumentCheck are checked before the
        // aggregator is constructed from them.
        CheckedMaps.checkInjected(Map.class, eventStoreBuilder4.storeMap);
        CheckedMaps.checkInjected(Long.class, eventStoreBuilder4.batchLimit);
        CheckedMaps.checkInjected(Long.class, eventStoreBuilder4.sizeLimit);
        CheckedMaps.checkInjected(EventAggregatorDependencies.class, eventStoreBuilder4.argumentCheck);
        EventAggregator2 eventAggregator = new EventAggregator2(eventStoreBuilder4.argumentCheck, eventStoreBuilder4.signal, eventStoreBuilder4.transformer, eventStoreBuilder4.contextProvider, eventStoreBuilder4.storeMap, eventStoreBuilder4.batchLimit, eventStoreBuilder4.sizeLimit);
        // The close scheduler reuses the schedulers source from the aggregator's own component
        // graph rather than one passed in.
        DisposableWrapper schedulers = (DisposableWrapper) CheckedMaps.checkComponentResult((DisposableWrapper) ((ServiceGraph) eventAggregator.component).schedulersProviderRef.get());
        Request scheduler = new Request("EventAggregator#close");
        final SchedulersModule closeScheduler = new SchedulersModule(scheduler, schedulers.source);
        // The store task caches the log signal on the close background scheduler and then runs the
        // timeout task after it.
        ChainedTask storeTask = ((SignalStream) eventAggregator.logProvider.get()).cacheOn(closeScheduler.backgroundScheduler).andThen((CompletableTask) eventAggregator.timeoutProvider.get());
        AtomicDisposable3 disposables = eventAggregator.disposables;
        // Upload and store tasks run merged, and the subscription is placed in the aggregator's
        // disposables slot so disposing the aggregator reaches it.
        CompletableTask h = CompletableTask.mergeAll(ArraysKt.asList(new CompletableTask[]{(CompletableTask) eventAggregator.uploadProvider.get(), storeTask}));
        AtomicDisposableObserver observer = new AtomicDisposableObserver();
        h.subscribe(observer);
        DisposableHelper.replace(disposables.disposable, observer);
        if (extensions != null) {
            Closeable extensionSource;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // Extension business metrics reach the aggregator through a MetricRouter over this
                // type's logger; the handle stays on disposeOnClose.
                EventQueueReporter extensionBusinessReporter = eventAggregator.createLogger(ExtensionBusinessMetric.class);
                extensionSource = extensions.extend(new ExtensionBusinessMetricBinaryEventSource(new MetricRouter(extensionBusinessReporter)), StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(ExtensionBusinessMetricBinaryEventSource.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (ClassNotFoundException | LinkageError e) {
                extensionSource = ExtensionBusinessFallback.INSTANCE;
            }
            if (extensionSource != null) {
                disposeOnClose.add(DisposableAdapters.fromCloseable(extensionSource));
            }
        }
        if (extensions != null) {
            Closeable extensionSource2;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // Extensions get a factory for operational metric sources backed by the aggregator
                // logger for ExtensionOperationalMetric, kept alive until close.
                extensionSource2 = extensions.extend((ExtensionOperationalMetricBinaryEventSource.Factory) new ExtensionMetricSourceFactory(eventAggregator.createLogger(ExtensionOperationalMetric.class)), StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(ExtensionOperationalMetricBinaryEventSource.Factory.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (ClassNotFoundException | LinkageError e2) {
                extensionSource2 = ExtensionOperationalFallback.INSTANCE;
            }
            if (extensionSource2 != null) {
                disposeOnClose.add(DisposableAdapters.fromCloseable(extensionSource2));
            }
        }
        return eventAggregator;
    }

    /**
     * Registers an action over the scheduler and channel on disposeOnClose, so it runs when the
     * session's composite is disposed. The same channel is returned, letting callers chain.
     */
    public static final RemoteChannel bindDisposable(RemoteChannel channel, CompositeDisposable disposeOnClose, SchedulersModule scheduler) {
        final ActionWrapper func = new ActionWrapper(16, scheduler, channel);
        Preconditions.requireNonNull(func, "action");
        disposeOnClose.add(new SubscriptionWrapper(func));
        return channel;
    }

    /**
     * Null-checks both strings and forwards them to the shared logger; Unit makes it usable as a
     * Kotlin function.
     */
    public static final Unit logMessage(String tag, String msg) {
        Preconditions.requireNonNull(tag, "tag");
        Preconditions.requireNonNull(msg, "message");
        Logger3.logger.log(tag, msg);
        return Unit.INSTANCE;
    }

    /**
     * Returns a DefaultProfiler only when an extension enables profiling. It returns null when
     * extensions is null, when profiling is disabled, or when linking fails before the profiler is
     * made.
     */
    public static final DefaultProfiler createProfiler(DisposableWrapper schedulersProvider, CompositeDisposable disposeOnClose, Extension.Registry extensions) {
        try {
            Preconditions.requireNonNull(schedulersProvider, "schedulersProvider");
            Preconditions.requireNonNull(disposeOnClose, "disposeOnClose");
            DefaultProfiler defaultProfiler = null;
            if (extensions != null) {
                Closeable activeProfiler;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // First step: extensions fill the configuration holder, and its handle is
                    // closed before getEnabled is read, so the enabled flag must be set by the
                    // time extend returns.
                    ProfilerConfigurationHolder configurationHolder = new ProfilerConfigurationHolder();
                    Closeable configProfilerExtension;
                    try {
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        configProfilerExtension = extensions.extend((Profiler.Configuration) configurationHolder, StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(Profiler.Configuration.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
                    } catch (ClassNotFoundException | LinkageError e) {
                        configProfilerExtension = ProfilerConfigFallback.INSTANCE;
                    }
                    configProfilerExtension.close();
                    Profiler profilerSource;
                    // Disabled profiling still registers a profiler with extensions, the no-op
                    // one, so extensions always receive some Profiler.
                    if (!configurationHolder.getEnabled()) {
                        profilerSource = (Profiler) NoOpProfiler.INSTANCE;
                    } else {
                        SchedulersModule scheduler = new SchedulersModule(new Request("DefaultProfiler"), schedulersProvider.source);
                        defaultProfiler = new DefaultProfiler((Profiler.Configuration) configurationHolder, disposeOnClose, scheduler);
                        profilerSource = (Profiler) defaultProfiler;
                    }
                    activeProfiler = extensions.extend(profilerSource, StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(Profiler.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (ClassNotFoundException | LinkageError e2) {
                    activeProfiler = ProfilerFallback.INSTANCE;
                }
                // The profiler handle stays open until disposeOnClose is disposed.
                if (activeProfiler != null) {
                    disposeOnClose.add(DisposableAdapters.fromCloseable(activeProfiler));
                }
                return defaultProfiler;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same shape as createOperationalMetricReporter, but for MetricPayload events with the
     * business codec and binary source.
     */
    public static final Reporter createBusinessMetricReporter(EventAggregator2 eventAggregator, CompositeDisposable disposeOnClose, Extension.Registry extensions) {
        Preconditions.requireNonNull(eventAggregator, "eventAggregator");
        Preconditions.requireNonNull(disposeOnClose, "disposeOnClose");
        EventQueueReporter businessMetricEventReporter = eventAggregator.createLogger(MetricPayload.class);
        Reporter reporter = businessMetricEventReporter;
        if (extensions != null) {
            Closeable metricSource;
            try {
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                BusinessMetricBinaryEventSource eventSource = new BusinessMetricBinaryEventSource();
                reporter = new TagReporter(eventSource, BusinessMetricCodec.INSTANCE, businessMetricEventReporter);
                metricSource = extensions.extend(eventSource, StringHelpers.replace(StringHelpers.replace(KotlinReflection.createKotlinClass(BusinessMetricBinaryEventSource.class).toString(), " (Kotlin reflection is not available)", ""), "$", "."), null);
            } catch (ClassNotFoundException | LinkageError e) {
                metricSource = BusinessNoOpFallback.INSTANCE;
            }
            if (metricSource != null) {
                disposeOnClose.add(DisposableAdapters.fromCloseable(metricSource));
            }
        }
        return reporter;
    }

    /**
     * The vendor id source reads through a context provider on a tagged scheduler; each session
     * configuration result is mapped through OptInAppVendorUuidSource, which also gets the
     * operational reporter.
     */
    public static final MappedSource createOptInAppVendorUuid(Context context, DisposableWrapper schedulersProvider, ReactiveSource resultObservable, Reporter operationalMetricEventReporter) {
        Preconditions.requireNonNull(context, "context");
        Preconditions.requireNonNull(schedulersProvider, "schedulersProvider");
        Preconditions.requireNonNull(resultObservable, "sessionConfiguration");
        Preconditions.requireNonNull(operationalMetricEventReporter, "operationalMetricEventReporter");
        SchedulersModule schedulersHolder = new SchedulersModule(new Request("DefaultSession.Module#optInAppVendorId"), schedulersProvider.source);
        Single vendorIdStore = VendorIdUtils.createVendorIdSource(new ContextProvider(context, 0), schedulersHolder);
        return resultObservable.map(new OptInAppVendorUuidSource(vendorIdStore, operationalMetricEventReporter));
    }

    /**
     * Returns the caller's stub only when options exist, a stub is set and it has a parent. A
     * ViewStub without a parent cannot inflate, so that case is logged and null returned.
     */
    public static final ViewStub findViewStub(AtomicReference manager) {
        SessionOptions externalViewStubHolder = (SessionOptions) manager.get();
        if (externalViewStubHolder != null) {
            ViewStub stub = externalViewStubHolder.viewStub;
            if (stub != null) {
                if (stub.getParent() != null) {
                    return stub;
                }
                Logger3.logger.d("DefaultSession", "Expected ViewStub [" + stub + "] to have a non-null parent view!");
            }
        }
        return null;
    }

    public static final SignalStream createPreviewView(AtomicReference externalOptions, ResultCallback3 asyncLayoutInflaterFactory, SignalStream compositeView) {
        Preconditions.requireNonNull(externalOptions, "externalOptions");
        Preconditions.requireNonNull(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        Preconditions.requireNonNull(compositeView, "compositeView");
        SessionOptions externalViewStubHolder = (SessionOptions) externalOptions.get();
        // Preview inflation happens only when options exist and attachEnabled is set. Otherwise
        // the stream is empty.
        if (externalViewStubHolder == null || !externalViewStubHolder.attachEnabled) {
            return EmptyEmitter.INSTANCE;
        }
        // Composite views with no preview stub produce nothing; only those with a stub continue to
        // inflation.
        SignalStream er = compositeView.mapNotNull(PreviewViewStubFinder.INSTANCE);
        // Inflates the preview layout as a TextureView, and replay().refCount() lets several
        // subscribers share the result of one inflation.
        return er.compose(new ViewStubInflater(R.layout.camera_kit_preview, TextureView.class, asyncLayoutInflaterFactory, true, false)).replay().refCount();
    }

    public static final int defaultValue() {
        // Always 0.
        return 0;
    }

    public static final ThreadFactory createThreadFactory(String name, int priority) {
        // Rejects a null name; the name and priority go to ThreadFactoryImpl unchanged.
        Preconditions.requireNonNull(name, "name");
        return new ThreadFactoryImpl(name, priority);
    }

    /**
     * Builds a cached stream of the inflated composite ViewGroup from the caller's view stub
     * options, with subscription and delivery on the scheduler's mainThreadTimer.
     */
    public static final CachedStream createCompositeView(AtomicReference externalOptions, ResultCallback3 asyncLayoutInflaterFactory, DisposableWrapper schedulersProvider) {
        Preconditions.requireNonNull(externalOptions, "externalOptions");
        Preconditions.requireNonNull(asyncLayoutInflaterFactory, "asyncLayoutInflaterFactory");
        Preconditions.requireNonNull(schedulersProvider, "schedulersProvider");
        SchedulersModule scheduler = new SchedulersModule(new Request("DefaultSession.Module#compositeView"), schedulersProvider.source);
        // Options are read through a supplier wrapped in a callable source rather than at this
        // call, unlike createPreviewView, which reads them immediately.
        CallableSource2 optionsSource = new CallableSource2(new ExternalOptionsSupplier(externalOptions, 11));
        // A source that can convert itself supplies its own stream; any other is wrapped in
        // WrappingMaybe.
        SignalStream observable = (Object) optionsSource instanceof StreamConvertible ? ((StreamConvertible) (Object) optionsSource).toStream() : new WrappingMaybe(optionsSource);
        SignalStream maybe = observable.compose(new ViewStubInflater(R.layout.camera_kit_composite_layout, ViewGroup.class, asyncLayoutInflaterFactory, true, false));
        // Subscribes and observes on mainThreadTimer, then shares one inflation through
        // replay().refCount() and caches it on the same scheduler.
        CachedStream compositeView = maybe.subscribeOn(scheduler.mainThreadTimer).observeOn(scheduler.mainThreadTimer).replay().refCount().cacheOn(scheduler.mainThreadTimer);
        return compositeView;
    }

    /**
     * Builds the session's error consumer from three parts in order: metric reporting, a
     * breadcrumb on the session, and the app's own handler.
     */
    public static final Consumer createErrorConsumer(AtomicReference externalOptions, Session session, Reporter operationalMetricEventReporter, Reporter businessMetricEventReporter, CompositeDisposable disposeOnClose) {
        Preconditions.requireNonNull(externalOptions, "externalOptions");
        Preconditions.requireNonNull(session, "session");
        Preconditions.requireNonNull(operationalMetricEventReporter, "operationalMetricEventReporter");
        Preconditions.requireNonNull(businessMetricEventReporter, "businessMetricEventReporter");
        Preconditions.requireNonNull(disposeOnClose, "disposeOnClose");
        ErrorMetricsConsumer metricReporter = new ErrorMetricsConsumer(operationalMetricEventReporter, businessMetricEventReporter);
        ConsumerWrapper breadcrumb = new ConsumerWrapper(session, 2);
        SessionOptions externalViewStubHolder = (SessionOptions) externalOptions.get();
        Consumer delegateErrorConsumer = externalViewStubHolder != null ? externalViewStubHolder.errorHandler : null;
        SafeErrorConsumer safeErrorConsumer = delegateErrorConsumer instanceof SafeErrorConsumer ? (SafeErrorConsumer) delegateErrorConsumer : null;
        // A handler that is a SafeErrorConsumer is also closed with the session, since it is
        // registered on disposeOnClose.
        if (safeErrorConsumer != null) {
            disposeOnClose.add(DisposableAdapters.fromCloseable(safeErrorConsumer));
        }
        // Without a handler from the options, a ConstantConsumer stands in so the combined
        // consumer always has three parts.
        if (delegateErrorConsumer == null) {
            delegateErrorConsumer = new ConstantConsumer(26);
        }
        Consumer combineConsumers = Consumers.combineConsumers(metricReporter, breadcrumb, delegateErrorConsumer);
        return combineConsumers;
    }

    public static final void closeOnUnauthorized(Session session, Throwable th) throws IOException {
        // Only an unauthorized-application error closes the session; any other throwable is
        // ignored here, and close may throw IOException.
        if (th instanceof UnauthorizedApplicationException) {
            session.close();
        }
    }

    /**
     * Maps gRPC status to an error callback. UNAUTHENTICATED or PERMISSION_DENIED pass an
     * UnauthorizedApplicationException with an empty message, the application id and the API token
     * to errorHandler. Any other code, such as NOT_FOUND, reports nothing.
     */
    public static final Unit reportUnauthorized(Consumer errorHandler, UserAgent userAgent, io.grpc.Status errorStatus) {
        Preconditions.requireNonNull(errorStatus, "status");
        io.grpc.Status.Code code = errorStatus.getCode();
        if (code == io.grpc.Status.UNAUTHENTICATED.getCode() || code == io.grpc.Status.PERMISSION_DENIED.getCode()) {
            Callback clientInfo = userAgent.clientInfo;
            errorHandler.accept(new UnauthorizedApplicationException("", clientInfo.applicationId, clientInfo.apiToken));
        }
        return Unit.INSTANCE;
    }
}
