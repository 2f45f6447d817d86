/*
 * Assembles the lens side of a camera component graph from static factory functions. It covers the
 * lens core configuration and its GL-thread startup, URI data handler factories, lens repositories
 * per group, carousel and tap-activation features, audio and persistence attachments, the touch
 * view and the adjustments component. Optional pieces are looked up through an extension registry,
 * and each lookup falls back to a fixed placeholder when linking fails. Some of the returned
 * closeables go into a shared disposable container so they are released when the component closes;
 * others are closed at once after their value is read. Several factories hand back lambdas or
 * small callback objects whose parameters match helpers here, such as buildAudioAttachment,
 * createObservedLensRepository and initializeLensCore, so that work happens later rather than at
 * wiring time.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;
import android.view.View;

import com.dalmenix.sdk.LSNativeLibraryLoader;
import com.belrorix.camerakit.R;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.extension.Extension;
import com.belrorix.camerakit.lenses.LensAnalyticsConfig;
import com.belrorix.camerakit.lenses.LensRepositoryInjector;
import com.belrorix.camerakit.lenses.LensUriDataHandler;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActionConsumer;
import unnamed.ArgsDispatcher;
import unnamed.BlockAdapter;
import unnamed.ComponentFactory;
import unnamed.DispatchingSupplier;
import unnamed.ExternalOptionsSource;
import unnamed.HandlerFactory;
import unnamed.ImageProcessorLensCoreSource;
import unnamed.InjectorExtender;
import unnamed.LensAdjustmentsFactory;
import unnamed.LensCoreSource;
import unnamed.MapAdapter;
import unnamed.OptionsMapper;
import unnamed.PersistenceSupplier;
import unnamed.SignalCombiner;
import unnamed.SubjectConsumer;
import unnamed.SupplierFactory;

/**
 * Declares no fields or instance members, only static functions that take every dependency as a
 * parameter.
 */
public abstract class LensesComponentFactoriesKt {
    /**
     * Builds the LensCoreGraph in four stages: collect URI handler factories, resolve an analytics
     * consumer from the registry, fill a config builder from the component's services and the
     * given handlers, then check the builder's fields and pass them positionally to the graph
     * constructor. Any Throwable, checked ones included, leaves through sneakyThrow unchanged.
     */
    public static final LensCoreGraph createLensCoreComponent(DefaultLensesComponent lensesComponent,
            StorageConfigMapping lensCoreStorageConfigMapping, ResourceResolver resourceResolver,
            RemappingErrorHandler remappingErrorHandler, FallbackGestureHandler fallbackGestureHandler,
            EventStream processingDisplayRotationObservable, EventStream defaultDisplayRotationObservable,
            TrackingConfiguration trackingConfiguration, Set uriDataHandlerFactories,
            ResultCallback3 httpUriDataHandlerFactory, ResultCallback3 webSocketUriDataHandlerFactory,
            PossibleNativeCrashCrumbPicker possibleNativeCrashCrumbPicker, DisposableContainer disposeOnClose,
            Reporter businessMetricEventReporter, Extension.Registry registry, Map additionalConfiguration) {
        try {
            // The set keeps insertion order and ignores duplicates. The same object is given to
            // UriDataHandlerRegistry below and later passed to the builder, so both see one
            // collection; the synchronized wrapper guards that shared access.
            Set set = Collections.synchronizedSet(new LinkedHashSet<>());
            set.addAll(uriDataHandlerFactories);
            if (registry != null) {
                Closeable closeable;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The registry key is the type's string form with the " (Kotlin reflection is
                    // not available)" marker removed and every "$" replaced by "."; for example a
                    // nested name "Outer$Container" becomes "Outer.Container". The same key recipe
                    // is repeated at every extend call here.
                    closeable = registry.extend((LensUriDataHandler.Container) new UriDataHandlerRegistry(
                            (LensRepository) ((AppComponent) lensesComponent).lensRepositoryProvider.get(), set),
                            TextUtil.replace(TextUtil.replace(
                            ClassReflection.classOf(LensUriDataHandler.Container.class).toString(),
                            " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (LinkageError | ClassNotFoundException e) {
                    // The extension API is not available at runtime
                    closeable = MissingUriHandlerContainer.INSTANCE;
                }
                // The extension's closeable is kept in disposeOnClose rather than closed here, so
                // the URI handler container stays registered until the component itself is
                // disposed.
                if (closeable != null) {
                    disposeOnClose.add(Closeables.wrap(closeable));
                }
            }
            // The HTTP factory is added after the caller's factories and any registry additions.
            // Because the set ignores duplicates, it keeps its earlier position if it was already
            // present.
            set.add(httpUriDataHandlerFactory);
            String webSocketEnabled = (String) additionalConfiguration.get("com.belrorix.camerakit.lens.websocket.enabled");
            // Uses Boolean.parseBoolean, so only "true" in any letter case enables WebSocket
            // handling; a missing key, "1" or "yes" all leave the WebSocket factory out.
            if (webSocketEnabled != null ? Boolean.parseBoolean(webSocketEnabled) : false) {
                set.add(webSocketUriDataHandlerFactory);
            }
            Consumer consumer;
            if (registry != null) {
                Closeable closeable;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // A default analytics config is registered only so the extension point can be
                    // read back; the consumer that is picked depends on the value the point
                    // returns, not on this default.
                    closeable = registry.extend((LensAnalyticsConfig) new DefaultLensAnalyticsConfig(false, null, 3, null),
                            TextUtil.replace(TextUtil.replace(
                            ClassReflection.classOf(LensAnalyticsConfig.class).toString(),
                            " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (LinkageError | ClassNotFoundException e) {
                    closeable = MissingAnalyticsConfig.INSTANCE;
                }
                if (closeable != null) {
                    // Unlike the URI container above, this closeable is closed immediately and is
                    // used only as an Extension.Point to read the current value. The link-error
                    // placeholder is not expected to be a Point, in which case the consumer stays
                    // null.
                    closeable.close();
                    Extension.Point point;
                    if (closeable instanceof Extension.Point) {
                        point = (Extension.Point) closeable;
                    } else {
                        point = null;
                    }
                    if (point != null) {
                        Object value = point.getValue();
                        LensAnalyticsConfig config;
                        if (value instanceof LensAnalyticsConfig) {
                            config = (LensAnalyticsConfig) value;
                        } else {
                            config = null;
                        }
                        if (config != null) {
                            // Consumer selection: null when the value is not a LensAnalyticsConfig
                            // or when it says not to report. Otherwise the config's own consumer
                            // is used, and when that is null a BusinessMetricAnalyticsConsumer
                            // that feeds businessMetricEventReporter is used instead.
                            if (!config.getShouldReportAnalytics()) {
                                config = null;
                            }
                            if (config != null) {
                                Consumer lensAnalyticsEventConsumer = config.getLensAnalyticsEventConsumer();
                                consumer = lensAnalyticsEventConsumer == null
                                        ? new BusinessMetricAnalyticsConsumer(businessMetricEventReporter, null, 2, null)
                                        : lensAnalyticsEventConsumer;
                            } else {
                                consumer = null;
                            }
                        } else {
                            consumer = null;
                        }
                    } else {
                        consumer = null;
                    }
                } else {
                    consumer = null;
                }
            } else {
                consumer = null;
            }
            AppComponent appComponent = (AppComponent) lensesComponent;
            SchedulersProvider schedulers = appComponent.schedulersProvider();
            // The context and the JSON codec come from the service graph and pass through
            // checkComponentResult before being used in the builder parameters.
            Context context = (Context) NullChecks.checkComponentResult(((ServiceGraph) appComponent.serviceGraph).context);
            ConfigurationRepository configurationRepository =
                    (ConfigurationRepository) appComponent.configurationProvider.get();
            JsonCodec jsonCodec = (JsonCodec) NullChecks.checkComponentResult(
                    (JsonCodec) ((ServiceGraph) appComponent.serviceGraph).jsonCodecProvider.get());
            // Only the target directories are given to the builder; the source directories and
            // migration settings of the same mapping are used later in initializeLensCore.
            StorageDirectories storageDirectories = lensCoreStorageConfigMapping.targetDirectories;
            LensCoreConfigBuilder builder = LensCoreConfigs.newBuilder(
                    new LensCoreConfigParams(schedulers, context, configurationRepository, jsonCodec));
            builder.storageDirectories = storageDirectories;
            builder.resourceResolver = resourceResolver;
            builder.errorHandler = remappingErrorHandler;
            builder.gestureHandler = fallbackGestureHandler;
            // The reporting mode is fixed here and does not depend on any argument.
            ReportingMode reportingMode = ReportingMode.ENABLED_WITHOUT_REPORTS;
            builder.reportingMode = reportingMode;
            builder.processingDisplayRotation = processingDisplayRotationObservable;
            builder.defaultDisplayRotation = defaultDisplayRotationObservable;
            builder.trackingConfiguration = trackingConfiguration;
            // RenderSettings is created from the same service-graph context that was read for the
            // builder parameters above.
            builder.renderSettings = new RenderSettings(
                    (Context) NullChecks.checkComponentResult(((ServiceGraph) appComponent.serviceGraph).context));
            // All further fields are set on the builder returned by withUriDataHandlerFactories,
            // and the graph is built from that returned builder.
            LensCoreConfigBuilder configured = builder.withUriDataHandlerFactories(set);
            Boolean enabled = Boolean.TRUE;
            // Synchronous initialization is expressed as a one-value stream of true, and
            // regressionTesting is set to the same Boolean.TRUE.
            configured.initializeSynchronously = EventStream.just(enabled);
            configured.crashCrumbPicker = possibleNativeCrashCrumbPicker;
            configured.lensAnalyticsEventConsumer = consumer;
            configured.regressionTesting = enabled;
            // valueSupplier, externalDependencies, platformServices and the debug, safe-mode,
            // quality, logging, profiling, GPU-timing and shared-context flags are checked here
            // although this method never sets them, so their values come from the builder as
            // created by newBuilder. storageDirectories, crashCrumbPicker and
            // lensAnalyticsEventConsumer are not checked, so the consumer may be null when
            // analytics is off.
            NullChecks.checkInjected(RenderSettingsProvider.class, configured.renderSettings);
            NullChecks.checkInjected(ReportingMode.class, configured.reportingMode);
            NullChecks.checkInjected(ResourceResolver.class, configured.resourceResolver);
            NullChecks.checkInjected(ErrorHandler.class, configured.errorHandler);
            NullChecks.checkInjected(ValueSupplier.class, configured.valueSupplier);
            NullChecks.checkInjected(ExternalDependencies.class, configured.externalDependencies);
            NullChecks.checkInjected(PlatformServices.class, configured.platformServices);
            NullChecks.checkInjected(FallbackGestureHandler.class, configured.gestureHandler);
            NullChecks.checkInjected(Boolean.class, configured.debugMode);
            NullChecks.checkInjected(Boolean.class, configured.safeMode);
            NullChecks.checkInjected(TrackingConfiguration.class, configured.trackingConfiguration);
            NullChecks.checkInjected(Boolean.class, configured.highQualityRendering);
            NullChecks.checkInjected(EventStream.class, configured.initializeSynchronously);
            NullChecks.checkInjected(Boolean.class, configured.regressionTesting);
            NullChecks.checkInjected(Boolean.class, configured.logsEnabled);
            NullChecks.checkInjected(Boolean.class, configured.profilingEnabled);
            NullChecks.checkInjected(Boolean.class, configured.gpuTimingEnabled);
            NullChecks.checkInjected(EventStream.class, configured.processingDisplayRotation);
            NullChecks.checkInjected(EventStream.class, configured.defaultDisplayRotation);
            NullChecks.checkInjected(Boolean.class, configured.sharedContextEnabled);
            // The argument order must match LensCoreGraph's constructor exactly; several
            // neighbouring parameters are Booleans or EventStreams, so a swap would still compile.
            return new LensCoreGraph(configured.params, configured.storageDirectories, configured.renderSettings,
                    configured.reportingMode, configured.resourceResolver, configured.errorHandler,
                    configured.valueSupplier, configured.externalDependencies, configured.platformServices,
                    configured.gestureHandler, configured.debugMode, configured.safeMode,
                    configured.trackingConfiguration, configured.highQualityRendering,
                    configured.initializeSynchronously, configured.regressionTesting, configured.logsEnabled,
                    configured.profilingEnabled, configured.gpuTimingEnabled, configured.processingDisplayRotation,
                    configured.defaultDisplayRotation, configured.sharedContextEnabled, configured.crashCrumbPicker,
                    configured.lensAnalyticsEventConsumer);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw of its result only satisfies the compiler's
            // flow analysis, and the original Throwable is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Emits the externally supplied view once when a holder with a non-null view is present, and
     * only completes the emitter when there is none. In the emitting case onComplete is not called
     * here.
     */
    public static final void emitTouchView(AtomicReference reference, StreamEmitter emitter) {
        ViewComponentHolder holder = (ViewComponentHolder) reference.get();
        if (holder != null) {
            View view = holder.view;
            if (view != null) {
                ((SafeObserverEmitter) emitter).onNext(view);
                return;
            }
        }
        ((SafeObserverEmitter) emitter).onComplete();
    }

    /**
     * The content component is reached through a LazyValue, so creating the wrapper does not query
     * lensesContentComponent; the same supplier object is passed twice to lazyOf.
     */
    public static final LazyLensContentProvider createLazyLensContentProvider(Provider lensesContentComponent) {
        DispatchingSupplier supplier = new DispatchingSupplier(lensesContentComponent, 2);
        LazyValue lazy = LazyFactory.lazyOf(supplier, "<this>", supplier);
        return new LazyLensContentProvider(lazy);
    }

    /**
     * Fetches the content component and then its content provider on every call; nothing is cached
     * here.
     */
    public static final LensContentProvider getLensContentProvider(Provider lensesContentComponent) {
        return (LensContentProvider) ((LensesContentComponent) lensesContentComponent.get()).contentProvider.get();
    }

    public static final LazyLensDownloadStatusProvider createLazyLensDownloadStatusProvider(
            Provider lensesContentComponent) {
        // Built the same way as the content provider wrapper above, with its own supplier selector
        // value.
        DispatchingSupplier supplier = new DispatchingSupplier(lensesContentComponent, 3);
        int initialValue = LensDownloadStatusProviders.INITIAL_VALUE;
        LazyValue lazy = LazyFactory.lazyOf(supplier, "<this>", supplier);
        return new LazyLensDownloadStatusProvider(lazy);
    }

    public static final LensDownloadStatusProvider getLensDownloadStatusProvider(Provider lensesContentComponent) {
        return (LensDownloadStatusProvider) ((LensesContentComponent) lensesContentComponent.get())
                .downloadStatusProvider.get();
    }

    public static final LazyResourceResolver createLazyResourceResolver(Provider lensesContentComponent) {
        // Same lazy pattern as the two wrappers above, for the resource resolver.
        DispatchingSupplier supplier = new DispatchingSupplier(lensesContentComponent, 1);
        LogTag tag = LazyResourceResolvers.TAG;
        LazyValue lazy = LazyFactory.lazyOf(supplier, "<this>", supplier);
        return new LazyResourceResolver(lazy);
    }

    /**
     * Resolves the component and the resolver provider on every call, like the other getters that
     * read the content component.
     */
    public static final ResourceResolver getResourceResolver(Provider lensesContentComponent) {
        return (ResourceResolver) ((LensesContentComponent) lensesContentComponent.get())
                .resourceResolverProvider.get();
    }

    public static final LensCoreReference createLensCoreReference(Provider lensCore) {
        // The provider is held only weakly by the stream's source, so the stream does not keep the
        // lens core provider reachable on its own.
        WeakReference reference = new WeakReference<>(lensCore);
        return new LensCoreReference(EventStream.create(new LensCoreSource(reference, 2)));
    }

    public static final LensCoreAttachment attachPersistenceRepository(SchedulersProvider schedulersProvider,
            PersistenceRepository persistenceRepository, EventStream lensCore) {
        // Each factory wraps the root schedulers in DefaultQualifiedSchedulers under its own
        // TraceLabel; the label text identifies which factory the work belongs to.
        TraceLabel label = new TraceLabel("AttachPersistenceRepositoryToLensCore");
        DefaultQualifiedSchedulers qualifiedSchedulers =
                new DefaultQualifiedSchedulers(label, schedulersProvider.rootSchedulers);
        return new PersistenceAttachment(persistenceRepository, lensCore, qualifiedSchedulers);
    }

    /**
     * Unwraps by a plain cast of the provider's value, so the provider must hold an EventSource.
     */
    public static final EventSource unwrapLensCore(Provider lensCore) {
        return (EventSource) lensCore.get();
    }

    /**
     * Wraps the subject so consumed values are pushed into it; createDownloadPriorityConsumer does
     * the same with a different selector value.
     */
    public static final Consumer createScreenZonesConsumer(ScopeState screenZonesSubject) {
        return new SubjectConsumer(screenZonesSubject, 1);
    }

    /**
     * Clears the carousel config collection and drops the lens-groups consumer. It returns the
     * unit value so it can serve as a function-style callback.
     */
    public static final UnitValue resetCarouselState(CarouselConfigurationProperties properties) {
        properties.carouselConfigValue.clear();
        properties.lensGroupsMap.set(null);
        return UnitValue.INSTANCE;
    }

    /**
     * Looks up by the lens id, so it returns null for a lens whose description was never stored
     * through putContentDescription.
     */
    public static final String lookupContentDescription(HashMap map, LensItem it) {
        return (String) map.get(it.lens.id);
    }

    /**
     * Builds the touch component so that its view lifecycle merges a touch view inflated from the
     * layout's view stub with a view supplied through externalOptions. The flag
     * useDefaultTouchView is false when an external view was present at call time.
     */
    public static final TouchComponent createTouchComponent(DefaultLensesComponent component,
            EventStream viewGroupProvider, AtomicReference externalOptions) {
        ComponentBuilder2 builder = new ComponentBuilder2();
        // Both stream fields get placeholder values first; viewLifecycle is replaced below and
        // useDefaultTouchView is recomputed from externalOptions before the component is built.
        builder.viewLifecycle = EmptyStream.INSTANCE;
        builder.useDefaultTouchView = EventStream.just(Boolean.FALSE);
        builder.touchDependencies = component;
        builder.lensesComponent = component;
        int camerakit_touch_view_stub = R.id.camerakit_touch_view_stub;
        // switchMap means each newly emitted view group cancels the stub lookup for the previous
        // one, so only the latest group's stub is used.
        EventStream touchViews = ViewStreams.onScheduler(null, viewGroupProvider.ofType(View.class))
                .switchMap(new ViewStubFinder(camerakit_touch_view_stub));
        EventStream externalViews = EventStream.create(new ExternalOptionsSource(externalOptions, 1));
        // The schedulers and the view inflater are read back from the builder's touch
        // dependencies, which is the same component passed in.
        SchedulersProvider schedulers =
                ((AppComponent) (TouchComponentDependencies) builder.getTouchDependencies()).schedulersProvider();
        TraceLabel label = new TraceLabel("TouchComponent.Builder#attachToViewStub");
        DefaultQualifiedSchedulers qualifiedSchedulers = new DefaultQualifiedSchedulers(label, schedulers.rootSchedulers);
        int camera_kit_lenses_touch_view = R.layout.camera_kit_lenses_touch_view;
        Class<TouchView> touchViewClass = TouchView.class;
        ResultCallback3 viewFactory = (ResultCallback3) NullChecks.checkComponentResult((ResultCallback3) ((ServiceGraph)
                ((AppComponent) (TouchComponentDependencies) builder.getTouchDependencies()).serviceGraph)
                .viewInflaterProvider.get());
        // replay().autoConnect() inflates the stub once on first subscription and replays the
        // result to later subscribers, and unsubscription and delivery move to the default
        // scheduler. When the external stream emits nothing, NoValue is emitted instead, so the
        // merged stream still carries an item for the external side.
        builder.viewLifecycle = StreamMerges.merge(touchViews
                        .compose(new ViewStubInflation(camera_kit_lenses_touch_view, touchViewClass, viewFactory, true, true))
                        .replay().autoConnect().unsubscribeOn(qualifiedSchedulers.defaultScheduler)
                        .observeOn(qualifiedSchedulers.defaultScheduler),
                externalViews.map(ExternalTouchViewMapper.INSTANCE).switchIfEmpty(EventStream.just(NoValue.INSTANCE)))
                .map(TouchViewMapper.INSTANCE);
        ViewComponentHolder holder = (ViewComponentHolder) externalOptions.get();
        // The external holder is read once at construction time. A view set into externalOptions
        // later does not change this flag, though the external stream above still reads the
        // reference when it is subscribed.
        builder.useDefaultTouchView = EventStream.just(Boolean.valueOf((holder != null ? holder.view : null) == null));
        return Features.touchComponent(builder);
    }

    /**
     * The audio attachment is not built now. DeferredAttachment holds a supplier that calls
     * buildAudioAttachment only when it is asked for a value; only the schedulers are created at
     * this point.
     */
    public static final DeferredAttachment createAudioAttachment(DefaultLensesComponent defaultLensesComponent,
            EventStream cameraLifecycle, LensAudioProcessor defaultLensAudioProcessor, EventStream muteAudioWhen,
            ResultCallback3 muteAudioConsumer, SchedulersProvider schedulersProvider) {
        TraceLabel label = new TraceLabel("AudioBuilder");
        DefaultQualifiedSchedulers qualifiedSchedulers =
                new DefaultQualifiedSchedulers(label, schedulersProvider.rootSchedulers);
        ValueSupplier supplier = () -> buildAudioAttachment(defaultLensesComponent, defaultLensAudioProcessor,
                cameraLifecycle, qualifiedSchedulers, muteAudioWhen, muteAudioConsumer);
        return new DeferredAttachment(supplier);
    }

    public static final ResultCallback3 createLandmarkersUriDataHandlerFactory(ServiceChannel channel,
            SchedulersProvider schedulersProvider, NoNetworkTransformerProvider noNetworkTransformerProvider) {
        TraceLabel label = new TraceLabel("landmarkersUriDataHandlerFactory");
        DefaultQualifiedSchedulers qualifiedSchedulers =
                new DefaultQualifiedSchedulers(label, schedulersProvider.rootSchedulers);
        // Returns a factory rather than a handler; createLandmarkersHandler takes the same
        // channel, schedulers and transformer provider plus a LensCoreApi, which it does not use.
        return new HandlerFactory(channel, qualifiedSchedulers, noNetworkTransformerProvider, 1);
    }

    /**
     * Produces a shared lens core stream whose source sets up the GL thread; the parameters match
     * subscribeLensCore apart from the scheduler and the emitter.
     */
    public static final SharedEventStream createLensCoreWithImageProcessor(LensCoreGraph coreComponent,
            StorageConfigMapping storageConfigMapping, ShaderCache shaderCache,
            TexturedQuadFactory texturedQuadFactory, Gles20Wrapper gles20Wrapper, ScopeState cameraLifecycle,
            RemappingErrorHandler remappingErrorHandler, EventStream processingDisplayRotationObservable,
            EventStream defaultDisplayRotationObservable, SchedulersProvider schedulersProvider,
            ConfigurationRepository configurationRepository) {
        TraceLabel label = new TraceLabel("DefaultLensesComponent.Module#lensCoreWithImageProcessor");
        DefaultQualifiedSchedulers qualifiedSchedulers =
                new DefaultQualifiedSchedulers(label, schedulersProvider.rootSchedulers);
        // replay().autoConnect() starts the source on the first subscriber only and replays its
        // emissions to later ones, so every subscriber shares one lens core setup instead of
        // starting another.
        return EventStream.create(new ImageProcessorLensCoreSource(remappingErrorHandler, qualifiedSchedulers,
                storageConfigMapping, coreComponent, configurationRepository, shaderCache, texturedQuadFactory,
                cameraLifecycle, gles20Wrapper, processingDisplayRotationObservable,
                defaultDisplayRotationObservable)).replay().autoConnect();
    }

    public static final LensRepository createMainLensRepository(ResultCallback3 groupLensRepositoryProvider,
            LegacyLensesRepository applicableLensRepository,
            LensesComponent.Carousel.Configuration carouselConfiguration, SchedulersProvider schedulersProvider,
            CarouselConfigurationProperties internalCarouselConfiguration,
            LegacyLensesRepository warmUpLensRepository) {
        TraceLabel label = new TraceLabel("DefaultLensesComponent.Module#mainLensRepository");
        DefaultQualifiedSchedulers qualifiedSchedulers =
                new DefaultQualifiedSchedulers(label, schedulersProvider.rootSchedulers);
        // When useGroups is set, the repository is built lazily through
        // createObservedLensRepository, which reads the group ids from the provider at that time.
        // Otherwise the ids are read now from getObservedGroupIds.
        if (internalCarouselConfiguration.useGroups) {
            ValueSupplier initializer = () -> createObservedLensRepository(carouselConfiguration, qualifiedSchedulers,
                    warmUpLensRepository, applicableLensRepository, groupLensRepositoryProvider);
            return new LazyLensRepository(qualifiedSchedulers.repositoryScheduler, initializer);
        }
        return createGroupedRepositories(qualifiedSchedulers, warmUpLensRepository, applicableLensRepository,
                groupLensRepositoryProvider, carouselConfiguration.getObservedGroupIds());
    }

    /**
     * Builds the remote API URI handler factory. A custom LensUriDataHandler from the registry is
     * adapted and passed along only when it differs from the default instance.
     */
    public static final ResultCallback3 createRemoteApiServiceUriDataHandlerFactory(
            DefaultLensesComponent lensesComponent, LensRepository adjustmentsWithMainLensRepository,
            AtomicReference externalOptions, RemappingErrorHandler remappingErrorHandler,
            Reporter operationMetricEventReporter, SchedulersProvider schedulersProvider,
            DisposableContainer disposeOnClose, Extension.Registry registry) {
        try {
            TraceLabel label = new TraceLabel("RemoteApiServiceUriDataHandler");
            DefaultQualifiedSchedulers qualifiedSchedulers =
                    new DefaultQualifiedSchedulers(label, schedulersProvider.rootSchedulers);
            // The metrics collector is added to disposeOnClose, so it lives until the component
            // closes, independent of any handler built from this factory.
            OperationMetricsCollector metricsCollector = new OperationMetricsCollector(qualifiedSchedulers,
                    new ArgsDispatcher(operationMetricEventReporter, 16));
            disposeOnClose.add(Closeables.wrap(metricsCollector));
            CreatedEventStream externalOptionsStream = EventStream.create(new ExternalOptionsSource(externalOptions, 0));
            CustomUriHandlerAdapter customHandler = null;
            Closeable closeable;
            if (registry != null) {
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The default handler is registered so the returned extension point can report
                    // whether an extension has replaced it.
                    closeable = registry.extend((LensUriDataHandler) DefaultLensUriDataHandler.INSTANCE,
                            TextUtil.replace(TextUtil.replace(
                            ClassReflection.classOf(LensUriDataHandler.class).toString(),
                            " (Kotlin reflection is not available)", ""), "$", "."), null);
                } catch (LinkageError | ClassNotFoundException e) {
                    closeable = MissingUriDataHandler.INSTANCE;
                }
                if (closeable != null) {
                    // The closeable is closed immediately; only its Extension.Point value is used
                    // below. The link-error placeholder leaves customHandler null unless it is
                    // itself a Point.
                    closeable.close();
                } else {
                    closeable = null;
                }
            } else {
                closeable = null;
            }
            Extension.Point point;
            if (closeable instanceof Extension.Point) {
                point = (Extension.Point) closeable;
            } else {
                point = null;
            }
            if (point != null) {
                Object value = point.getValue();
                if (value != null) {
                    // The default handler means no custom handler was supplied
                    if (value.equals(DefaultLensUriDataHandler.INSTANCE)) {
                        value = null;
                    }
                    if (value != null) {
                        LensUriDataHandler handler;
                        if (value instanceof LensUriDataHandler) {
                            handler = (LensUriDataHandler) value;
                        } else {
                            handler = null;
                        }
                        if (handler != null) {
                            customHandler = new CustomUriHandlerAdapter(
                                    (LensRepository) ((AppComponent) lensesComponent).lensRepositoryProvider.get(),
                                    handler);
                        }
                    }
                }
            }
            // These arguments appear in the same order in createRemoteApiServiceHandler's
            // parameters, which adds the LensCoreApi last.
            return new ComponentFactory(adjustmentsWithMainLensRepository, externalOptionsStream, remappingErrorHandler,
                    customHandler, operationMetricEventReporter, metricsCollector, 0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final DisposableHandle subscribeMuteAudio(ResultCallback3 muteAudioConsumer,
            AudioComponent audioComponent) {
        // Subscribes to the audio component's events, keeps only AudioEvent items, maps them and
        // passes the result to muteAudioConsumer. The returned handle is the caller's to dispose.
        return ((EventStream) ((AudioInternals) audioComponent.internalsProvider.get()).events.getValue())
                .castTo(AudioEvent.class).map(AudioEventMapper.INSTANCE)
                .subscribe(new MuteStateConsumer(muteAudioConsumer), Callbacks.ON_ERROR_MISSING, Callbacks.EMPTY_ACTION);
    }

    /**
     * Chooses the repository by group id in three cases. The exact bundled id gives bundled
     * lenses. An id that starts with the injected prefix, case-sensitively because the last
     * argument is false, gives an injected repository when a registry exists and the empty
     * repository otherwise. Any other id, for example "my.group", gives a remote repository for
     * that id.
     */
    public static final LensRepository createGroupLensRepository(Context context,
            QualifiedSchedulers qualifiedSchedulers, Extension.Registry registry, DisposableContainer disposeOnClose,
            ServiceChannel channel, NoNetworkTransformerProvider noNetworkTransformerProvider, String groupId) {
        if (groupId.equals("com.belrorix.camerakit.lenses.bundled")) {
            return new BundledLensRepository(context, qualifiedSchedulers);
        }
        if (TextUtil.startsWith(groupId, "com.belrorix.camerakit.extension.lenses.injected", false)) {
            LensRepository repository = EmptyLensRepository.INSTANCE;
            if (registry != null) {
                InjectorExtender extender = new InjectorExtender();
                Closeable closeable;
                try {
                    if (false) {
                        throw (ClassNotFoundException) null;
                    }
                    // The repository is assigned before extend is called, so if extend fails with
                    // a link error the InjectedLensRepository is still returned, just without a
                    // live registration; the placeholder closeable is kept for disposal instead.
                    repository = new InjectedLensRepository(groupId, qualifiedSchedulers);
                    closeable = registry.extend((LensRepositoryInjector) repository,
                            TextUtil.replace(TextUtil.replace(
                            ClassReflection.classOf(LensRepositoryInjector.class).toString(),
                            " (Kotlin reflection is not available)", ""), "$", "."), extender);
                } catch (LinkageError | ClassNotFoundException e) {
                    closeable = MissingRepositoryInjector.INSTANCE;
                }
                // The registration's closeable is kept until the component closes, so the injector
                // stays registered for as long as the repository is in use.
                if (closeable != null) {
                    ActionDisposable disposable = Closeables.wrap(closeable);
                    disposeOnClose.add(disposable);
                }
                return repository;
            }
            return repository;
        }
        return new RemoteGroupLensRepository(groupId, channel, qualifiedSchedulers, noNetworkTransformerProvider,
                LensRequestDefaults.INSTANCE);
    }

    public static final ResultCallback3 createGroupLensRepositoryProvider(LensRepository lensRepository,
            Provider lensesContentComponent, Context context, ServiceChannel channel, Extension.Registry registry,
            NoNetworkTransformerProvider noNetworkTransformerProvider, DisposableContainer disposeOnClose,
            SchedulersProvider schedulersProvider) {
        // A caller-supplied repository skips per-group construction, and then the content
        // transformer is not fetched at all.
        if (lensRepository != null) {
            return new ArgsDispatcher(lensRepository, 18);
        }
        TraceLabel label = new TraceLabel("DefaultLensesComponent.Module#groupLensRepositoryProvider");
        DefaultQualifiedSchedulers qualifiedSchedulers =
                new DefaultQualifiedSchedulers(label, schedulersProvider.rootSchedulers);
        // The transformer is fetched from the content component now, while repositories for each
        // group are built later by the ComponentFactory, whose arguments match
        // createGroupLensRepository apart from the group id.
        return new TransformingLensRepositoryProvider(
                (LensTransformer) ((LensesContentComponent) lensesContentComponent.get()).transformerProvider.get(),
                new ComponentFactory(context, qualifiedSchedulers, registry, disposeOnClose, channel,
                        noNetworkTransformerProvider, 1));
    }

    public static final LensRepositoryInjector extendRepositoryInjector(LensRepositoryInjector extendable,
            Extension extension) {
        // The extension argument is not read; the result only wraps the extendable injector in a
        // delegate.
        return (LensRepositoryInjector) new RepositoryInjectorDelegate(extendable);
    }

    public static final LensRepository createObservedLensRepository(
            LensesComponent.Carousel.Configuration configuration, QualifiedSchedulers qualifiedSchedulers,
            LegacyLensesRepository warmUpLensRepository, LegacyLensesRepository applicableLensRepository,
            ResultCallback3 groupLensRepositoryProvider) {
        try {
            // The observed group ids are fetched from the configuration's provider on each call
            // and must be a Collection. Checked exceptions from call() pass through sneakyThrow.
            Object groupIds = configuration.getObservedGroupIdsProvider().call();
            return createGroupedRepositories(qualifiedSchedulers, warmUpLensRepository, applicableLensRepository,
                    groupLensRepositoryProvider, (Collection) groupIds);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the same repository for every group id; the id argument is not read.
     */
    public static final LensRepository repositoryForGroup(LensRepository lensRepository, String it) {
        return lensRepository;
    }

    /**
     * The ActionConsumer built around the new properties is wrapped as a disposable, so it runs
     * when disposeOnClose is disposed.
     */
    public static final CarouselConfigurationProperties createInternalCarouselConfiguration(
            DisposableContainer disposeOnClose) {
        CarouselConfigurationProperties properties = new CarouselConfigurationProperties();
        ActionConsumer action = new ActionConsumer(properties, 1);
        disposeOnClose.add(new ActionDisposable(action));
        return properties;
    }

    public static final LensCoreAttachment buildAudioAttachment(DefaultLensesComponent component,
            LensAudioProcessor audioProcessor, EventStream cameraLifecycle, QualifiedSchedulers qualifiedSchedulers,
            EventStream muteAudioWhen, ResultCallback3 muteAudioConsumer) {
        // Builds the attachment at once. The audio processor, a camera-active stream and a mute
        // signal are set on the builder before build is called.
        LensAudioBuilder builder = LensAudioBuilders.builder(component);
        builder.audioProcessor = audioProcessor;
        // Camera activity comes from filtered lifecycle events of preview-config type that pass
        // through the timeout mapper and are reduced to distinct values, so repeated equal states
        // are not emitted twice.
        builder.cameraActive = cameraLifecycle.filter(LensTypeFilter.INSTANCE).ofType(PreviewConfigBase.class)
                .flatMap(new TimeoutMapper2(qualifiedSchedulers)).map(EventTypeFilter.INSTANCE).distinctUntilChanged();
        EventStream lifecycleSignal = cameraLifecycle.switchMap(CameraLifecycleMapper.INSTANCE);
        // The external mute stream starts with false, so combineLatest can emit as soon as the
        // lifecycle signal does; without it no mute value would exist until the caller's stream
        // first emitted.
        EventStream externalSignal = muteAudioWhen.startWith(Boolean.FALSE);
        SignalCombiner combiner = new SignalCombiner(2);
        builder.muteSignal = EventStream.combineLatest(new BiFunctionAdapter(combiner), externalSignal, lifecycleSignal);
        LensCoreAttachment attachment = (LensCoreAttachment) builder.build();
        BlockAdapter block = new BlockAdapter(muteAudioConsumer, 0);
        // The attachment is paired with a block built from muteAudioConsumer in a wrapper; the
        // plain attachment is not returned.
        return new AttachmentWrapper(block, attachment);
    }

    /**
     * Logical OR of the two signals, so argument order does not change the result; a null Boolean
     * fails with NullPointerException on unboxing.
     */
    public static final boolean isAnySignalActive(Boolean lifecycleSignal, Boolean externalSignal) {
        return lifecycleSignal || externalSignal;
    }

    /**
     * Builds the carousel feature. Lenses come from the main repository through an optional group
     * mapper, activity combines camera state with lens core session state, and the carousel view
     * is found through its view stub.
     */
    public static final Feature createCarouselFeature(LensesComponent.Carousel.Configuration carouselConfiguration,
            EventStream cameraLifecycle, LensDownloadStatusProvider lensDownloadStatusProvider,
            Consumer downloadPriorityConsumer, SchedulersProvider schedulersProvider,
            ScopeState carouselWindowPositionSubject, Provider cameraUseCase, EventStream lensCore,
            CarouselConfigurationProperties internalCarouselConfiguration, LensRepository mainLensRepository,
            EventStream viewGroupProvider, DefaultLensesComponent defaultLensesComponent) {
        // A disabled carousel returns Features.EMPTY before any streams, maps or builders are
        // created.
        if (!carouselConfiguration.getEnabled()) {
            return Features.EMPTY;
        }
        TraceLabel label = new TraceLabel("CameraCarouselBuilderFactory");
        DefaultQualifiedSchedulers qualifiedSchedulers =
                new DefaultQualifiedSchedulers(label, schedulersProvider.rootSchedulers);
        // One map is shared: it backs the content description store and, when a lens-groups
        // consumer is present, the MapAdapter in the item mapper.
        HashMap map = new HashMap<>();
        ContentDescriptionStore contentDescriptions = new ContentDescriptionStore(new ArgsDispatcher(map, 17));
        LensItemMapper mapper;
        // The lens-groups reference is read once, here. A consumer set later does not add the
        // group mapper to this feature; the chain applies the group mapper first and identity
        // second.
        if (internalCarouselConfiguration.lensGroupsMap.get() != null) {
            LensItemMapper[] mappers = {new MappedLensItemMapper(new ActionConsumer(internalCarouselConfiguration, 0),
                    new MapAdapter(map, 1)), LensItemMappers.identity()};
            mapper = LensItemMappers.chain(new ChainedMapper(mappers));
        } else {
            mapper = LensItemMappers.identity();
        }
        MappedLensRepository mappedRepository = new MappedLensRepository(mainLensRepository, mapper);
        CarouselRepositorySource repositorySource = new CarouselRepositorySource(defaultLensesComponent, mappedRepository);
        CarouselBuilder builder = new CarouselBuilder();
        builder.repositorySource = repositorySource;
        // Session states are merged with lens core release events, handled on the default
        // scheduler and mapped to carousel state. startWith(INITIAL) provides a value before the
        // core emits anything.
        EventStream carouselState = lensCore.switchMap(LensCoreSessionMapper.INSTANCE)
                .switchMap(SessionStateMapper.INSTANCE)
                .mergeWith((EventSource) lensCore.switchMap(LensCoreReleaseMapper.INSTANCE))
                .subscribeOn(qualifiedSchedulers.defaultScheduler).observeOn(qualifiedSchedulers.defaultScheduler)
                .map(CarouselStateMapper.INSTANCE).startWith(CarouselState.INITIAL);
        // startWith(FALSE) followed by a second distinctUntilChanged suppresses a first real value
        // that is also false. For events false, true, false the output is false, true, false, with
        // the leading false emitted only once.
        DistinctEventStream cameraActive = cameraLifecycle.filter(LensTypeFilter.INSTANCE)
                .ofType(PreviewConfigBase.class).flatMap(new TimeoutMapper2(qualifiedSchedulers))
                .map(EventTypeFilter.INSTANCE).distinctUntilChanged().startWith(Boolean.FALSE).distinctUntilChanged();
        // combineLatest waits for both inputs; the startWith on each means an activation state is
        // emitted as soon as this stream is subscribed.
        builder.activeState = EventStream.combineLatest(PairCombiner.INSTANCE, cameraActive, carouselState)
                .map(CarouselActivationMapper.INSTANCE);
        builder.downloadStatusProvider = lensDownloadStatusProvider;
        builder.contentDescriptions = contentDescriptions;
        builder.configuration = carouselConfiguration;
        // The feature receives a supplier over cameraUseCase, the builder, a window-position
        // consumer around the subject and the download priority consumer.
        CarouselFeature feature = new CarouselFeature(new DispatchingSupplier(cameraUseCase, 0), builder,
                new WindowPositionConsumer(carouselWindowPositionSubject), downloadPriorityConsumer);
        int camerakit_lenses_carousel_view_stub = R.id.camerakit_lenses_carousel_view_stub;
        // The carousel view is found by its stub id in the latest view group on the default
        // scheduler; switchMap drops the lookup for an earlier group.
        builder.carouselView = ViewStreams.onScheduler(qualifiedSchedulers.defaultScheduler,
                viewGroupProvider.ofType(View.class)).switchMap(new ViewStubFinder(camerakit_lenses_carousel_view_stub));
        return feature;
    }

    /**
     * Overwrites any earlier description for the same lens id; the map's key is the value that
     * lookupContentDescription reads.
     */
    public static final UnitValue putContentDescription(HashMap map, String lensId, String contentDescription) {
        map.put(lensId, contentDescription);
        return UnitValue.INSTANCE;
    }

    /**
     * Unchecked cast; a provider that yields another type fails here with ClassCastException.
     */
    public static final CameraUseCase getCameraUseCase(Provider provider) {
        Object useCase = provider.get();
        return (CameraUseCase) useCase;
    }

    /**
     * Forwards the position to the subject without changing it; publishDownloadPriority does the
     * same for download priorities.
     */
    public static final void publishWindowPosition(ScopeState subject, WindowPosition windowPosition) {
        subject.consume(windowPosition);
    }

    /**
     * Returns the empty stream when the weak reference was cleared or when the provider yields
     * null, so a caller always receives a non-null source.
     */
    public static final EventSource unwrapLensCoreProvider(WeakReference reference) {
        Provider provider = (Provider) reference.get();
        if (provider != null) {
            EventStream lensCore = (EventStream) provider.get();
            if (lensCore != null) {
                return lensCore;
            }
        }
        return EmptyStream.INSTANCE;
    }

    public static final Feature createTapActivationFeature(LensesComponent.Carousel.Configuration carouselConfiguration,
            EventStream compositeView, AtomicReference externalOptions, CameraUseCase cameraUseCase) {
        // Both the carousel and tap activation must be enabled; either one false gives
        // Features.EMPTY.
        if (carouselConfiguration.getEnabled() && carouselConfiguration.getActivateOnTap()) {
            TapActivation tapActivation = new TapActivation(compositeView.map(CompositeViewMapper.INSTANCE),
                    new OptionsMapper(externalOptions, 14), cameraUseCase);
            return new FeatureWrapper(tapActivation);
        }
        return Features.EMPTY;
    }

    /**
     * Returns null both when no holder is set and when the holder has no view.
     */
    public static final View getViewFromReference(AtomicReference reference) {
        ViewComponentHolder holder = (ViewComponentHolder) reference.get();
        if (holder != null) {
            return holder.view;
        }
        return null;
    }

    public static final WatermarkFeatureSet createWatermark(WatermarkEnabled watermarkEnabled,
            LensAdjustmentsComponent lensAdjustmentsComponent) {
        // The watermark feature gets a factory over the adjustments component instead of the
        // component itself.
        return Features.watermark(watermarkEnabled, new LensAdjustmentsFactory(lensAdjustmentsComponent, 2));
    }

    public static final Feature createAdjustmentsFeature(LensAdjustmentsComponent lensAdjustmentsComponent) {
        AdjustmentsFeature feature = new AdjustmentsFeature(lensAdjustmentsComponent);
        return new FeatureWrapper(feature);
    }

    /**
     * The persistence supplier is wrapped together with the app-in-background stream.
     */
    public static final BackgroundAwareSupplier createBackgroundAwarePersistence(
            PersistenceRepository persistenceRepository, ConfigurationRepository configurationRepository,
            EventStream appInBackground) {
        PersistenceSupplier supplier = new PersistenceSupplier(15, persistenceRepository, configurationRepository);
        return new BackgroundAwareSupplier(appInBackground, supplier);
    }

    public static final Feature createPersistenceSyncFeature(PersistenceRepository persistenceRepository,
            ConfigurationRepository configurationRepository, boolean enabled) {
        // The enabled flag decides between a real sync feature and Features.EMPTY; no repository
        // call is made in either case here.
        if (enabled) {
            PersistenceConfigFeature feature = new PersistenceConfigFeature(persistenceRepository, configurationRepository);
            return new FeatureWrapper(feature);
        }
        return Features.EMPTY;
    }

    public static final Consumer createDownloadPriorityConsumer(ScopeState downloadPrioritySubject) {
        return new SubjectConsumer(downloadPrioritySubject, 0);
    }

    public static final void publishDownloadPriority(ScopeState subject, DownloadPriority downloadPriority) {
        subject.consume(downloadPriority);
    }

    /**
     * Defers the persistence attachment; attachPersistenceRepository takes the same three values
     * in the same order.
     */
    public static final DeferredAttachment createDeferredPersistenceAttachment(SchedulersProvider schedulersProvider,
            PersistenceRepository persistenceRepository, EventStream lensCore) {
        SupplierFactory supplier = new SupplierFactory(schedulersProvider, persistenceRepository, lensCore, 3);
        return new DeferredAttachment(supplier);
    }

    /**
     * Wires the adjustments component by hand. Each part is wrapped in a CachingProvider over a
     * factory, and the order of the steps matters: every factory takes providers assigned on the
     * component in earlier steps (registry, then controller, then scheduler, store, processor,
     * applier and component), so moving a step ahead of the ones it reads would pass an unset
     * provider.
     */
    public static final LensAdjustmentsComponent createLensAdjustmentsComponent(DefaultLensesComponent lensesComponent,
            Provider lensesContentComponent, Provider lensCoreProvider, DisposableContainer disposeOnClose) {
        ComponentKey key = LensAdjustmentsComponent.KEY;
        LensAdjustmentsBuilder builder = LensAdjustmentsComponents.builder(lensesComponent);
        builder.lensTransformerFactory = new ArgsDispatcher(lensesContentComponent, 19);
        builder.lensCore = EventStream.create(new LensCoreSource(lensCoreProvider, 1));
        // The three required inputs are checked after being set; dependencies comes from the
        // builder created from lensesComponent, not from this method.
        NullChecks.checkInjected(LensAdjustmentsDependencies.class, builder.dependencies);
        NullChecks.checkInjected(ResultCallback3.class, builder.lensTransformerFactory);
        NullChecks.checkInjected(EventStream.class, builder.lensCore);
        LensAdjustmentsDependencies dependencies = builder.dependencies;
        ResultCallback3 transformerFactory = builder.lensTransformerFactory;
        EventStream lensCore = builder.lensCore;
        LensAdjustmentsComponent component = new LensAdjustmentsComponent();
        component.transformerFactoryProvider = InstanceProvider.of(transformerFactory);
        AdjustmentsApiAccessor apiAccessor = new AdjustmentsApiAccessor(dependencies);
        AdjustmentsRegistryFactory registryFactory = new AdjustmentsRegistryFactory(apiAccessor);
        CachingProvider registryProvider = (CachingProvider) (component.registryProvider = new CachingProvider(registryFactory));
        InstanceProvider transformerFactoryProvider = component.transformerFactoryProvider;
        AdjustmentsControllerFactory controllerFactory =
                new AdjustmentsControllerFactory(transformerFactoryProvider, registryProvider);
        CachingProvider controllerProvider =
                (CachingProvider) (component.controllerProvider = new CachingProvider(controllerFactory));
        SchedulersAccessor schedulersAccessor = component.schedulersAccessor = new SchedulersAccessor(dependencies);
        AdjustmentsSchedulerFactory schedulerFactory =
                new AdjustmentsSchedulerFactory(controllerProvider, schedulersAccessor);
        component.schedulerProvider = new CachingProvider(schedulerFactory);
        component.lensCoreProvider = InstanceProvider.of(lensCore);
        AdjustmentsStoreFactory storeFactory = AdjustmentsStoreFactories.INSTANCE;
        CachingProvider storeProvider = (CachingProvider) (component.storeProvider = new CachingProvider(storeFactory));
        Provider schedulerProvider = component.schedulerProvider;
        InstanceProvider lensCoreInstance = component.lensCoreProvider;
        Provider registry = component.registryProvider;
        AdjustmentsProcessorFactory processorFactory =
                new AdjustmentsProcessorFactory(schedulerProvider, lensCoreInstance, registry, storeProvider);
        CachingProvider processorProvider =
                (CachingProvider) (component.processorProvider = new CachingProvider(processorFactory));
        AdjustmentsApplierFactory applierFactory = new AdjustmentsApplierFactory(processorProvider);
        component.applierProvider = new CachingProvider(applierFactory);
        ReporterAccessor reporterAccessor = new ReporterAccessor(dependencies);
        Provider processor = component.processorProvider;
        Provider componentRegistry = component.registryProvider;
        SchedulersAccessor schedulers = component.schedulersAccessor;
        Provider store = component.storeProvider;
        AdjustmentsComponentFactory componentFactory =
                new AdjustmentsComponentFactory(processor, componentRegistry, reporterAccessor, schedulers, store);
        component.componentProvider = new CachingProvider(componentFactory);
        // The whole component is wrapped and added to disposeOnClose, so closing the lenses
        // component also closes it.
        disposeOnClose.add(Closeables.wrap(component));
        return component;
    }

    public static final LensRepository createTransformedLensRepository(Provider lensesContentComponent,
            LensRepository lensRepository) {
        LensTransformer transformer =
                (LensTransformer) ((LensesContentComponent) lensesContentComponent.get()).transformerProvider.get();
        return new TransformedLensRepository(lensRepository, transformer);
    }

    /**
     * Starts the lens core on a GL thread. The callback runs initializeLensCore with the thread's
     * GL context and its run-on-GL-thread function, and the GL thread is started as a task on the
     * direct scheduler.
     */
    public static final void subscribeLensCore(RemappingErrorHandler remappingErrorHandler,
            QualifiedSchedulers qualifiedSchedulers, StorageConfigMapping storageConfigMapping,
            LensCoreGraph coreComponent, ConfigurationRepository configurationRepository, ShaderCache shaderCache,
            TexturedQuadFactory texturedQuadFactory, ScopeState cameraLifecycle, Gles20Wrapper gles20Wrapper,
            EventStream processingDisplayRotationObservable, EventStream defaultDisplayRotationObservable,
            StreamEmitter emitter) {
        GlContextCallback callback = (contextWrapper, runOnGlThread) -> initializeLensCore(storageConfigMapping,
                remappingErrorHandler, coreComponent, configurationRepository, shaderCache, texturedQuadFactory,
                cameraLifecycle, gles20Wrapper, processingDisplayRotationObservable, defaultDisplayRotationObservable,
                emitter, (GlContextWrapper) contextWrapper, (ResultCallback3) runOnGlThread);
        GlThread glThread = new GlThread(remappingErrorHandler, callback);
        TaskScheduler scheduler = ((DefaultQualifiedSchedulers) qualifiedSchedulers).directScheduler;
        // The slot is created before scheduling so it can be passed into the wrapped task. Once
        // scheduleDirect returns, its handle is stored in the slot so the running task can be
        // cancelled through it.
        DisposableSlot slot = new DisposableSlot();
        DisposableHandle task = scheduler.scheduleDirect(Tasks.wrapTask(glThread, null, slot));
        DisposableSlots.set(slot.disposable, task);
        // Disposing the emitter disposes the GL thread and the scheduled task's slot together, so
        // neither outlives the subscription.
        DisposableHandle[] disposables = {glThread, Tasks.disposeSlot(null, slot)};
        DisposableContainer container = new DisposableContainer(disposables);
        DisposableSlots.setEmitterDisposable((SafeObserverEmitter) emitter, container);
    }

    public static final DisposableHandle initializeLensCore(StorageConfigMapping storageConfigMapping,
            RemappingErrorHandler remappingErrorHandler, LensCoreGraph coreComponent,
            ConfigurationRepository configurationRepository, ShaderCache shaderCache,
            TexturedQuadFactory texturedQuadFactory, ScopeState cameraLifecycle, Gles20Wrapper gles20Wrapper,
            EventStream processingDisplayRotationObservable, EventStream defaultDisplayRotationObservable,
            StreamEmitter emitter, GlContextWrapper contextWrapper, ResultCallback3 runOnGlThread) {
        // Must run off the main thread, because it renames directories and loads the native
        // library before any lens core work.
        ThreadAssertions.checkBackgroundThread();
        StorageDirectories targetDirectories = storageConfigMapping.targetDirectories;
        // Migration runs only when at least one of the three target directories is missing. Each
        // source that is a directory is renamed with up to maxRenameAttempts tries, stopping at
        // the first success. For example, with 3 attempts and two failed renames, the third call
        // succeeds and the loop ends; if all 3 fail, the failure is ignored.
        if (!targetDirectories.primaryDirectory.isDirectory() || !targetDirectories.secondaryDirectory.isDirectory()
                || !targetDirectories.tertiaryDirectory.isDirectory()) {
            // Move the old storage directories into place, retrying each rename a limited number of times
            File sourcePrimary = storageConfigMapping.sourceDirectories.primaryDirectory;
            File targetPrimary = storageConfigMapping.targetDirectories.primaryDirectory;
            int primaryAttempts = storageConfigMapping.migrationConfig.maxRenameAttempts;
            boolean directory = sourcePrimary.isDirectory();
            int i = 0;
            if (directory) {
                for (int attempt = 0; attempt < primaryAttempts && !sourcePrimary.renameTo(targetPrimary); attempt++) {}
            }
            File sourceSecondary = storageConfigMapping.sourceDirectories.secondaryDirectory;
            File targetSecondary = storageConfigMapping.targetDirectories.secondaryDirectory;
            int secondaryAttempts = storageConfigMapping.migrationConfig.maxRenameAttempts;
            if (sourceSecondary.isDirectory()) {
                for (int attempt = 0; attempt < secondaryAttempts && !sourceSecondary.renameTo(targetSecondary); attempt++) {}
            }
            File sourceTertiary = storageConfigMapping.sourceDirectories.tertiaryDirectory;
            File targetTertiary = storageConfigMapping.targetDirectories.tertiaryDirectory;
            int tertiaryAttempts = storageConfigMapping.migrationConfig.maxRenameAttempts;
            if (sourceTertiary.isDirectory()) {
                for (; i < tertiaryAttempts && !sourceTertiary.renameTo(targetTertiary); i++) {}
            }
        }
        // When the native library cannot be loaded, the error goes to the error handler as an
        // UnsatisfiedLinkError carrying the last load error, nothing is emitted, and an empty
        // container is returned, so subscribers receive no lens core handle.
        if (!LSNativeLibraryLoader.checkIfLoadedOrTryToLoad()) {
            remappingErrorHandler.handleError(new UnsatisfiedLinkError(LSNativeLibraryLoader.getLastLoadError()));
            return new DisposableContainer();
        }
        LensCore lensCore = (LensCore) ((LensCoreSupplier) coreComponent.lensCoreProvider.get()).get();
        // Only configuration values that pass the component's lens-core filter reach the session.
        EventStream configuration = configurationRepository.observe(LensCoreConfigurationKey.INSTANCE)
                .filter(DefaultLensesComponent.LENS_CORE_CONFIGURATION_FILTER);
        LensCoreSession session = new LensCoreSession(lensCore, shaderCache, texturedQuadFactory, cameraLifecycle,
                gles20Wrapper, contextWrapper, processingDisplayRotationObservable, defaultDisplayRotationObservable,
                configuration, runOnGlThread);
        // The handle pairs the core with its session and is emitted to the subscriber. The
        // returned disposable wraps the session, so disposing it closes the session.
        LensCoreHandle handle = new LensCoreHandle(lensCore, session);
        ((SafeObserverEmitter) emitter).onNext(handle);
        return Closeables.wrap(session);
    }

    public static final LandmarkersUriDataHandler createLandmarkersHandler(ServiceChannel channel,
            QualifiedSchedulers qualifiedSchedulers, NoNetworkTransformerProvider noNetworkTransformerProvider,
            LensCoreApi it) {
        // The LensCoreApi argument is not read; every core gets an equally configured handler.
        return new LandmarkersUriDataHandler(channel, qualifiedSchedulers, noNetworkTransformerProvider,
                LensRequestDefaults.INSTANCE);
    }

    /**
     * Always emits one value: the holder's configurations, or the empty mapping when no holder or
     * no configurations are set. Never null.
     */
    public static final void emitExternalConfigurations(AtomicReference reference, StreamEmitter emitter) {
        ViewComponentHolder holder = (ViewComponentHolder) reference.get();
        Object configurations;
        if (holder == null || (configurations = holder.configurations) == null) {
            configurations = EmptyMapping.INSTANCE;
        }
        ((SafeObserverEmitter) emitter).onNext(configurations);
    }

    public static final RemoteApiServiceUriDataHandler createRemoteApiServiceHandler(LensRepository lensRepository,
            EventStream externalOptions, RemappingErrorHandler remappingErrorHandler,
            CustomUriHandlerAdapter customHandler, Reporter operationMetricEventReporter,
            OperationMetricsCollector metricsCollector, LensCoreApi lensCore) {
        // Each value of the external options stream passes through the metrics mapper before the
        // handler sees it.
        return new RemoteApiServiceUriDataHandler(lensCore, lensRepository,
                externalOptions.map(new OperationMetricsMapper(operationMetricEventReporter, metricsCollector)),
                remappingErrorHandler, customHandler);
    }

    public static final ResultCallback3 createHttpUriDataHandlerFactory(DisposableContainer disposeOnClose,
            RemoteApiSpecsProvider remoteApiSpecsProvider,
            LensesComponent.HttpHandler.Configuration httpHandlerConfiguration, SchedulersProvider schedulersProvider,
            Map additionalConfiguration) {
        // Subscribing here starts the specs stream at wiring time with a no-op consumer; the
        // subscription is kept until close.
        EventStream specs = (EventStream) remoteApiSpecsProvider.specs();
        disposeOnClose.add(specs.subscribe(Callbacks.EMPTY_CONSUMER, Callbacks.ON_ERROR_MISSING, Callbacks.EMPTY_ACTION));
        String strategyName =
                (String) additionalConfiguration.get("com.belrorix.camerakit.lens.http.request.validation.strategy");
        RequestValidationStrategy strategy;
        // valueOf needs the exact constant name, case-sensitive. A missing key or an unknown name,
        // for example a lower-case spelling, falls back to REMOTE_SPECS.
        if (strategyName != null) {
            try {
                strategy = RequestValidationStrategy.valueOf(strategyName);
            } catch (IllegalArgumentException e) {
                strategy = RequestValidationStrategy.REMOTE_SPECS;
            }
            if (strategy == null) {
                strategy = RequestValidationStrategy.REMOTE_SPECS;
            }
        } else {
            strategy = RequestValidationStrategy.REMOTE_SPECS;
        }
        return new HandlerFactory(httpHandlerConfiguration, specs, strategy, 2);
    }

    public static final HttpUriDataHandler createHttpHandler(LensesComponent.HttpHandler.Configuration configuration,
            EventStream specs, RequestValidationStrategy strategy, LensCoreApi it) {
        // The LensCoreApi argument is not read, and the last argument is always the empty mapping.
        return new HttpUriDataHandler(configuration.getHttpHandler(), specs, strategy, EmptyMapping.INSTANCE);
    }

    public static final ResultCallback3 createWebSocketUriDataHandlerFactory(
            OkHttpLensWebSocketHandler okHttpLensWebSocketHandler, SchedulersProvider schedulersProvider,
            EventStream lensCore) {
        // Returns a factory rather than a handler; createWebSocketHandler takes the same values
        // plus a LensCoreApi, which it does not use.
        return new HandlerFactory(schedulersProvider, okHttpLensWebSocketHandler, lensCore, 3);
    }

    public static final WebSocketUriDataHandler createWebSocketHandler(SchedulersProvider schedulersProvider,
            OkHttpLensWebSocketHandler okHttpLensWebSocketHandler, EventStream lensCore, LensCoreApi it) {
        // Each WebSocket handler gets its own qualified schedulers under this label.
        TraceLabel label = new TraceLabel("DefaultLensesComponent.Module#webSocketUriDataHandlerFactory");
        DefaultQualifiedSchedulers qualifiedSchedulers =
                new DefaultQualifiedSchedulers(label, schedulersProvider.rootSchedulers);
        return new WebSocketUriDataHandler(okHttpLensWebSocketHandler, qualifiedSchedulers, lensCore);
    }

    public static final Consumer getLensGroupsConsumer(CarouselConfigurationProperties properties) {
        // Returns whatever consumer is in the lens-groups reference, null when none has been set
        // or after resetCarouselState.
        return (Consumer) properties.lensGroupsMap.get();
    }

    /**
     * Keeps group order and skips any id for which the provider returns null. When no repository
     * results, which includes an empty id collection, the composite falls back to the warm-up and
     * applicable legacy repositories, in that order.
     */
    public static final LensRepository createGroupedRepositories(QualifiedSchedulers qualifiedSchedulers,
            LegacyLensesRepository warmUpLensRepository, LegacyLensesRepository applicableLensRepository,
            ResultCallback3 groupLensRepositoryProvider, Collection groupIds) {
        ArrayList list = new ArrayList<>();
        Iterator iterator = groupIds.iterator();
        while (iterator.hasNext()) {
            LensRepository repository = (LensRepository) groupLensRepositoryProvider.apply((String) iterator.next());
            if (repository != null) {
                list.add(repository);
            }
        }
        if (!list.isEmpty()) {
            return CompositeLensRepository.of(list, qualifiedSchedulers, 12);
        }
        return CompositeLensRepository.of(
                Lists.listOf(new LegacyLensesRepository[]{warmUpLensRepository, applicableLensRepository}),
                qualifiedSchedulers, 12);
    }

    /**
     * Reports each entry as a timing metric, reading the clock per entry, so entries in one call
     * can carry slightly different times. A non-Number value fails with ClassCastException and a
     * null value fails with NullPointerException.
     */
    public static final UnitValue reportMetrics(Reporter reporter, Map metrics) {
        for (Map.Entry entry : (Set<Map.Entry>) metrics.entrySet()) {
            String key = (String) entry.getKey();
            long longValue = ((Number) entry.getValue()).longValue();
            long currentTimeMillis = System.currentTimeMillis();
            reporter.report(new ExplicitTimingMetric(key, currentTimeMillis, longValue));
        }
        return UnitValue.INSTANCE;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and does nothing at run time. Callers infer T as
        // RuntimeException, so checked exceptions are thrown without being declared.
        throw (T) thrown;
    }
}
