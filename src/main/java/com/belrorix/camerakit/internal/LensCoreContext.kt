/*
 * Builds a factory for lens cores. The outer function creates the shared pieces once: resolution
 * holders, a lazily built cryptography delegate, configuration streams, the device motion tracker
 * slot and a component registry. Each call of the returned lambda makes a new DefaultLensCore
 * around that registry, adds its per-core subscriptions and adds a finalizer that releases the
 * motion tracker. The registry maps each processor type to a factory that takes the lens core, so
 * processors are built against the core that asks for them. createLensCoreManager configures the
 * native wrapper, reports leftover crash crumbs and attaches URI handlers, audio, tracking and
 * analytics.
 */
package com.belrorix.camerakit.internal

import android.content.Context
import android.os.Build
import com.dalmenix.sdk.DefaultEglContextChecker
import com.dalmenix.sdk.DeviceClass
import com.dalmenix.sdk.DeviceMotionTracker
import com.dalmenix.sdk.LSCoreManagerWrapper
import com.dalmenix.sdk.Trackers
import com.dalmenix.sdk.audio.AudioServices
import com.dalmenix.sdk.domain.CoreConfiguration
import com.dalmenix.sdk.domain.InvocationDeviceType
import com.dalmenix.sdk.domain.RecordingState
import com.dalmenix.sdk.domain.ResourcesInitMode
import com.dalmenix.sdk.exception.DalmenixOutOfMemoryException
import com.dalmenix.sdk.exception.DalmenixOutOfOpenGlMemoryException
import com.dalmenix.sdk.exception.DalmenixSdkException
import com.dalmenix.sdk.io.LensCoreResources
import com.dalmenix.sdk.listener.CryptographyDelegate
import com.dalmenix.sdk.media.DefaultVideoCodecFactory
import com.belrorix.camerakit.common.Consumer
import java.util.UUID
import java.util.concurrent.TimeUnit

internal fun LensCoreContext(
    context: Context,
    analyticsConsumer: Consumer<*>?,
    assetUploadManager: AssetUploadManager,
    coreResourceManager: CoreResourceManager,
    configurationRepository: ConfigurationRepository,
    crashMonitor: LensCrashMonitor?,
    mobileServicesFaceDetectorFactory: MobileServicesFaceDetectorFactory,
    fallbackGestureHandler: FallbackGestureHandler,
    uriDataHandlerFactories: () -> Iterable<(DefaultLensCore) -> UriDataHandler>,
    jsonSerializer: JsonSerializer,
    storagePaths: LensCoreStoragePaths?,
    nativeExceptionHandler: NativeExceptionHandler,
    nativeProfilingMode: NativeProfilingMode,
    platformTrackingAvailability: AbstractStream<Boolean>,
    processingDisplayRotationObservable: AbstractStream<Int>,
    defaultDisplayRotationObservable: AbstractStream<Int>,
    qualifiedSchedulers: QualifiedSchedulers,
    systemUiElementsPositionProvider: SystemUiElementsPositionProvider,
    trackingConfiguration: TrackingConfiguration,
    lensPreloadLimit: Int?,
    frameTimestampCorrectionEnabled: Boolean,
    deviceMotionTrackingEnabled: Boolean,
    audioDisabled: Boolean,
    isAsyncInitializationEnabled: Boolean,
    touchPassThroughEnabled: Boolean,
    outputTexturesCachingEnabled: Boolean,
    lazyResourcesInit: Boolean,
    keepTrackersOnNewLenses: Boolean,
): () -> DefaultLensCore {
    // Both contexts are passed on: createLensCoreManager uses the application context for the core
    // configuration and wrapper, and the original context for the device orientation provider.
    val applicationContext = context.applicationContext
    val instrumentationDelegates = DefaultInstrumentationDelegatesFactory
    // Starting sizes only; each holder is the same object handed to its processor and to the
    // resolution consumer added for every core, so all cores from this factory share it.
    val processingResolution = ResolutionHolder(Resolution(960, 540))
    val capturedImageResolution = ResolutionHolder(Resolution(2560, 1440))
    // Created on the first read of value inside createLensCoreManager and reused by every later
    // core.
    val cryptographyDelegate = lazy { DefaultCryptographyDelegate() }
    // Observed once here, so the streams derived below are shared by all cores, while each core
    // adds its own entries to its subscriptions.
    val configuration = configurationRepository.observe(DefaultConfigurationScope)
    // Zero until written; the input processor and the touch processor of a core both receive this
    // object, so they see the same input size.
    val inputSize = MutableValue(Resolution(0, 0))
    // Declared in the outer scope, so every core made by the returned lambda shares this one slot
    // until the finalizer below resets it.
    var deviceMotionTracker: DeviceMotionTracker? = null
    val deviceMotionTrackerFactory = DeviceMotionTrackerFactory(context, processingDisplayRotationObservable)
    // The tracker is created on first request and shared until the lens core is released.
    val deviceMotionTrackerProvider = {
        deviceMotionTracker ?: deviceMotionTrackerFactory.create().also { deviceMotionTracker = it }
    }
    // Each register call pairs a processor interface with a factory that takes the
    // DefaultLensCore, plus a disposer; LSCoreManagerWrapper is registered with null in the
    // disposer slot.
    val registryBuilder = ComponentRegistryBuilder()
        .register(
            InputProcessor::class.java,
            { lensCore: DefaultLensCore -> DefaultInputProcessor(lensCore, processingResolution, inputSize) },
            InputProcessorDisposer(),
        )
        .register(
            LensStateProcessor::class.java,
            { lensCore: DefaultLensCore -> DefaultLensStateProcessor(lensCore) },
            LensStateProcessorDisposer(),
        )
        .register(
            CaptureProcessor::class.java,
            { lensCore: DefaultLensCore -> DefaultCaptureProcessor(capturedImageResolution, lensCore) },
            CaptureProcessorDisposer(),
        )
        .register(
            TouchProcessor::class.java,
            { lensCore: DefaultLensCore ->
                createTouchProcessor(
                    processingDisplayRotationObservable,
                    defaultDisplayRotationObservable,
                    context,
                    fallbackGestureHandler,
                    inputSize,
                    touchPassThroughEnabled,
                    lensCore,
                )
            },
            TouchProcessorDisposer(),
        )
        .register(
            AudioProcessor::class.java,
            { lensCore: DefaultLensCore ->
                if (audioDisabled) NoOpAudioProcessor else DefaultAudioProcessor(lensCore)
            },
            AudioProcessorDisposer(),
        )
        .register(
            LensesProcessor::class.java,
            { lensCore: DefaultLensCore ->
                DefaultLensesProcessor(
                    coreResourceManager,
                    lensPreloadLimit,
                    qualifiedSchedulers,
                    MonotonicClock,
                    WallClock,
                    lensCore,
                )
            },
            LensesProcessorDisposer(),
        )
        .register(
            LSCoreManagerWrapper::class.java,
            { lensCore: DefaultLensCore ->
                createLensCoreManager(
                    applicationContext,
                    configurationRepository,
                    lazyResourcesInit,
                    mobileServicesFaceDetectorFactory,
                    instrumentationDelegates,
                    storagePaths,
                    coreResourceManager,
                    outputTexturesCachingEnabled,
                    trackingConfiguration,
                    audioDisabled,
                    crashMonitor,
                    cryptographyDelegate,
                    uriDataHandlerFactories,
                    frameTimestampCorrectionEnabled,
                    deviceMotionTrackingEnabled,
                    deviceMotionTrackerProvider,
                    keepTrackersOnNewLenses,
                    analyticsConsumer,
                    context,
                    nativeExceptionHandler,
                    lensCore,
                )
            },
            null,
        )
        .register(
            AssetProcessor::class.java,
            { lensCore: DefaultLensCore ->
                DefaultAssetProcessor(lensCore, coreResourceManager, { generateUuid() }, assetUploadManager)
            },
            AssetProcessorDisposer(),
        )
        .register(
            SafeAreaProcessor::class.java,
            { lensCore: DefaultLensCore ->
                DefaultSafeAreaProcessor(systemUiElementsPositionProvider, configurationRepository, lensCore)
            },
            SafeAreaProcessorDisposer(),
        )
        .register(
            LensEventsProcessor::class.java,
            { lensCore: DefaultLensCore -> DefaultLensEventsProcessor(lensCore) },
            LensEventsProcessorDisposer(),
        )
        .register(
            LensSessionProcessor::class.java,
            { lensCore: DefaultLensCore -> DefaultLensSessionProcessor(lensCore) },
            LensSessionProcessorDisposer(),
        )
        .register(
            TextInputProcessor::class.java,
            { _: DefaultLensCore -> DefaultTextInputProcessor(qualifiedSchedulers, jsonSerializer) },
            TextInputProcessorDisposer(),
        )
        .register(
            ProfilingProcessor::class.java,
            { _: DefaultLensCore -> DefaultProfilingProcessor(WallClock, instrumentationDelegates.profiler) },
            ProfilingProcessorDisposer(),
        )
        .register(
            LensInteractionProcessor::class.java,
            { lensCore: DefaultLensCore -> DefaultLensInteractionProcessor(lensCore) },
            LensInteractionProcessorDisposer(),
        )
        .register(
            TrackingProcessor::class.java,
            { lensCore: DefaultLensCore ->
                DefaultTrackingProcessor(
                    deviceMotionTrackerProvider,
                    coreResourceManager,
                    platformTrackingAvailability,
                    qualifiedSchedulers,
                    lensCore,
                )
            },
            TrackingProcessorDisposer(),
        )
        .register(
            RemoteApiProcessor::class.java,
            { lensCore: DefaultLensCore -> DefaultRemoteApiProcessor(lensCore) },
            RemoteApiProcessorDisposer(),
        )
        .register(
            ResourceProcessor::class.java,
            { lensCore: DefaultLensCore -> DefaultResourceProcessor(coreResourceManager, lensCore) },
            ResourceProcessorDisposer(),
        )
        .register(
            PlatformProcessor::class.java,
            { lensCore: DefaultLensCore -> DefaultPlatformProcessor(context, lensCore) },
            PlatformProcessorDisposer(),
        )
        .finish()
    // The same registry object is passed to every DefaultLensCore made by the returned lambda.
    val registry = ComponentRegistry(registryBuilder.factories, registryBuilder.disposers)
    val nativeLogsEnabled = configuration.observeBoolean(ConfigurationKey.NATIVE_LOGS_ENABLED)
    val nativeLogsEnabledSource = ObservableFromUnsafeSource(nativeLogsEnabled)
    val processingImageResolution = configuration.observeResolution(ConfigurationKey.PROCESSING_IMAGE_RESOLUTION)
    val processingCapturedImageResolution =
        configuration.observeResolution(ConfigurationKey.PROCESSING_CAPTURED_IMAGE_RESOLUTION)
    val deviceClass = configuration.observeValue(ConfigurationKey.FEATURE_GATING_DEVICE_CLASS).a(DeviceClassMapper)
    val gpuIndex = configuration.observeValue(ConfigurationKey.FEATURE_GATING_GPU_INDEX)
    // Each call yields a new core; calling it twice gives two cores that share the holders,
    // configuration streams and tracker slot above.
    return {
        val lensCore = DefaultLensCore(
            registry,
            WallClock,
            nativeExceptionHandler,
            qualifiedSchedulers,
            isAsyncInitializationEnabled,
        )
        // Each of the five results is added to this core's subscriptions, so every core holds its
        // own set rather than the outer factory holding one.
        lensCore.subscriptions.add(
            nativeLogsEnabledSource.a(NativeLogsConsumer(instrumentationDelegates), n72.e, n72.c)
        )
        lensCore.subscriptions.add(
            processingImageResolution.a(ProcessingResolutionConsumer(processingResolution), n72.e, n72.c)
        )
        lensCore.subscriptions.add(
            processingCapturedImageResolution.a(CapturedResolutionConsumer(capturedImageResolution), n72.e, n72.c)
        )
        lensCore.subscriptions.add(deviceClass.a(DeviceClassConsumer(lensCore), n72.e, n72.c))
        lensCore.subscriptions.add(gpuIndex.a(GpuIndexConsumer(lensCore), n72.e, n72.c))
        // Closing the tracker and clearing the shared slot makes the provider build a new tracker
        // the next time any core asks; until then, other cores reuse the same instance.
        lensCore.finalizers.add(CallbackDisposable {
            deviceMotionTracker?.close()
            deviceMotionTracker = null
        })
        lensCore
    }
}

/**
 * Both 64-bit halves come from SharedRandom.instance, and toString gives the usual 8-4-4-4-12
 * hexadecimal layout.
 */
private fun generateUuid(): String {
    val random = SharedRandom.instance
    return UUID(random.nextLong(), random.nextLong()).toString()
}

/**
 * Sets up per-core rotation state: two MutableValues fed by the rotation streams, with the results
 * added to the core's subscriptions, and a lambda the touch processor calls to read the current
 * rotation difference.
 */
private fun createTouchProcessor(
    processingDisplayRotationObservable: AbstractStream<Int>,
    defaultDisplayRotationObservable: AbstractStream<Int>,
    context: Context,
    fallbackGestureHandler: FallbackGestureHandler,
    inputSize: MutableValue<Resolution>,
    touchPassThroughEnabled: Boolean,
    lensCore: DefaultLensCore,
): TouchProcessor {
    // -1 marks that no processing rotation has arrived; rotationDelta then falls back to the
    // default rotation.
    val processingRotation = MutableValue(-1)
    lensCore.subscriptions.add(
        processingDisplayRotationObservable.a(ProcessingRotationConsumer(processingRotation), n72.e, n72.c)
    )
    // Starts at 0, so before any update the delta equals the processing rotation: processing 90
    // gives (90 - 0 + 360) % 360 = 90.
    val defaultRotation = MutableValue(0)
    lensCore.subscriptions.add(
        defaultDisplayRotationObservable.a(DefaultRotationConsumer(defaultRotation), n72.e, n72.c)
    )
    return DefaultTouchProcessor(
        context,
        lensCore,
        fallbackGestureHandler,
        inputSize,
        { rotationDelta(defaultRotation, processingRotation) },
        touchPassThroughEnabled,
    )
}

// A negative processing rotation means none was reported yet, so the default rotation is used.
private fun rotationDelta(defaultRotation: MutableValue<Int>, processingRotation: MutableValue<Int>): Int {
    val defaultValue = defaultRotation.value
    val processingValue = processingRotation.value.takeIf { it >= 0 }
    // Adding 360 keeps the value non-negative before the modulo: default 270 and processing 0 give
    // (0 - 270 + 360) % 360 = 90; default 90 with no processing value gives (90 - 90 + 360) % 360
    // = 0.
    return ((processingValue ?: defaultValue) - defaultValue + 360) % 360
}

/**
 * Builds the native core configuration, creates the wrapper from it and then applies settings in
 * order. It also adds the resource manager attachment and the render driver's stop to this core's
 * subscriptions.
 */
private fun createLensCoreManager(
    context: Context,
    configurationRepository: ConfigurationRepository,
    lazyResourcesInit: Boolean,
    mobileServicesFaceDetectorFactory: MobileServicesFaceDetectorFactory,
    instrumentationDelegates: DefaultInstrumentationDelegatesFactory,
    storagePaths: LensCoreStoragePaths?,
    coreResourceManager: CoreResourceManager,
    outputTexturesCachingEnabled: Boolean,
    trackingConfiguration: TrackingConfiguration,
    audioDisabled: Boolean,
    crashMonitor: LensCrashMonitor?,
    cryptographyDelegate: Lazy<CryptographyDelegate>,
    uriDataHandlerFactories: () -> Iterable<(DefaultLensCore) -> UriDataHandler>,
    frameTimestampCorrectionEnabled: Boolean,
    deviceMotionTrackingEnabled: Boolean,
    deviceMotionTrackerProvider: () -> DeviceMotionTracker,
    keepTrackersOnNewLenses: Boolean,
    analyticsConsumer: Consumer<*>?,
    originalContext: Context,
    nativeExceptionHandler: NativeExceptionHandler,
    lensCore: DefaultLensCore,
): LSCoreManagerWrapper {
    val resolver = LensCoreResources.getResolver()
    // Tone mapping is requested only on API 31 (Android S) or later, and only when the
    // configuration flag is set; older devices always pass false.
    val requestedHdrToSdrToneMapping = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        configurationRepository.read().isEnabled(ConfigurationKey.LENSES_ENABLE_HDR_TO_SDR_TONE_MAPPING)
    } else {
        false
    }
    val coreResourceResolver = CoreResourceResolver(context, resolver, requestedHdrToSdrToneMapping)
    // The init mode is Lazy or Prefetch by flag and tracking stays on; the video codec factory
    // gets two lambdas that return null, with the resource resolver between them.
    val builder = CoreConfiguration.CoreConfigurationBuilder(context)
        .setResourcesInitMode(if (lazyResourcesInit) ResourcesInitMode.Lazy else ResourcesInitMode.Prefetch)
        .setDisableTracking(false)
        .setExternalFaceDetectorFactory(
            DefaultExternalFaceDetectorFactory(mobileServicesFaceDetectorFactory, configurationRepository)
        )
        .setInstrumentationDelegatesFactory(instrumentationDelegates)
        .setVideoCodecFactory(
            DefaultVideoCodecFactory(
                { _, _, _ -> null },
                coreResourceResolver,
                { _ -> null },
            )
        )
        .setConfigurationProvider(CoreConfigurationProvider(configurationRepository))
        .setInvocationDeviceType(InvocationDeviceType.ANDROID)
    // With no storage paths, none of the three path setters is called; with them, all three are
    // set together.
    if (storagePaths != null) {
        builder.setDocumentsPath(storagePaths.documentsPath)
            .setCachePath(storagePaths.cachePath)
            .setUserDataPath(storagePaths.userDataPath)
    }
    // The flag is read once, when the wrapper is built, so a later change of it does not add or
    // remove the checker for this wrapper.
    if (configurationRepository.read().isEnabled(ConfigurationKey.LENSES_EGL_CONTEXT_CHECK_ENABLED)) {
        builder.setEglContextCheckerFactory { eglContext ->
            DefaultEglContextChecker("LSCoreManagerWrapper", eglContext)
        }
    }
    // Throws ClassCastException unless coreResourceManager is a DefaultCoreResourceManager; the
    // attach result is added to this core's subscriptions before the configuration is built.
    lensCore.subscriptions.add((coreResourceManager as DefaultCoreResourceManager).attach())
    val configuration = builder.build()
    val wrapper = LSCoreManagerWrapper(context, configuration)
    wrapper.printOpenGLVersion()
    wrapper.setShouldCatchNativeExceptions(true)
    wrapper.enableOutputTexturesCaching(outputTexturesCachingEnabled)
    wrapper.setAsyncTrackingMode(trackingConfiguration.asyncTrackingMode)
    wrapper.setInitialisationAsync(trackingConfiguration.initialisationAsync)
    wrapper.setUseTimestampAsCurrentTime(trackingConfiguration.useTimestampAsCurrentTime)
    wrapper.setIsPostCapture(trackingConfiguration.isPostCapture)
    wrapper.setIsTranscodingVideo(trackingConfiguration.isTranscodingVideo)
    if (trackingConfiguration.deviceOrientationEnabled) {
        wrapper.setDeviceOrientationProvider(Trackers.deviceOrientationProvider(originalContext))
    }
    // Inverted: alpha is cleared unless keepOutputTextureAlpha is true.
    wrapper.setClearOutputTextureAlpha(!trackingConfiguration.keepOutputTextureAlpha)
    wrapper.setNativeExceptionListener { e -> handleNativeException(nativeExceptionHandler, e) }
    // Set to HIGH_END on every new wrapper, whatever the configuration holds.
    wrapper.setDeviceClass(DeviceClass.HIGH_END)
    // PHOTO for post-capture, PREVIEW otherwise.
    wrapper.setRecordingState(
        if (trackingConfiguration.isPostCapture) RecordingState.PHOTO else RecordingState.PREVIEW
    )
    if (!audioDisabled) {
        // A separate resolver is fetched for audio and shared with its AudioResourceProvider.
        val audioResolver = LensCoreResources.getResolver()
        wrapper.setScenariumAudioPlaybackService(
            AudioServices.scenariumPlaybackService(audioResolver, AudioResourceProvider(context, audioResolver))
        )
    } else {
        wrapper.setScenariumAudioPlaybackService(NoOpScenariumAudioPlaybackService)
    }
    // Crumbs are read only when a crash monitor exists; each crumb produces one count metric of 1
    // and one LensCrashEvent, both with the same timestamp.
    if (crashMonitor != null) {
        for (crumb in wrapper.pickRecentCrashCrumbs()) {
            val activeLensId = crumb.activeLensId
            // An empty id or the literal "<null>" counts as no lens, so the event gets null for
            // that slot; any other string is passed through unchanged.
            val activeLens: OptionalLensId = if (activeLensId.isEmpty() || activeLensId == "<null>") {
                NoLensId
            } else {
                PresentLensId(activeLensId)
            }
            val upcomingLensId = crumb.upcomingLensId
            val upcomingLens: OptionalLensId = if (upcomingLensId.isEmpty() || upcomingLensId == "<null>") {
                NoLensId
            } else {
                PresentLensId(upcomingLensId)
            }
            // Read from the monitor's clock in milliseconds, once per crumb, as it is processed.
            val timestamp = crashMonitor.clock.currentTime(TimeUnit.MILLISECONDS)
            crashMonitor.metricsReporter.report(CountMetric("lens.flag_still_set", timestamp, 1L))
            crashMonitor.eventReporter.report(
                LensCrashEvent(
                    (activeLens as? PresentLensId)?.value,
                    (upcomingLens as? PresentLensId)?.value,
                    timestamp,
                )
            )
        }
    }
    // The first read creates the delegate; later cores receive the same instance.
    wrapper.setCryptographyDelegate(cryptographyDelegate.value)
    // The handler factories are called again for each core, so the handlers are bound to this
    // core.
    val uriDataHandlers = uriDataHandlerFactories().map { factory -> factory(lensCore) }
    // Throws ClassCastException unless the registry produced a DefaultTextInputProcessor; it is
    // appended after the URI data handlers in the list given to the listener.
    val textInputProcessor = lensCore.textInputProcessor as DefaultTextInputProcessor
    wrapper.setUriListener(DefaultUriListener(lensCore, uriDataHandlers + textInputProcessor))
    wrapper.setFrameTimestampCorrectionEnabled(frameTimestampCorrectionEnabled)
    // Only here is the shared tracker handed to the wrapper; with motion tracking off, this
    // function does not call the provider.
    if (deviceMotionTrackingEnabled) {
        wrapper.setDeviceMotionTracker(deviceMotionTrackerProvider())
    }
    // Inverted: trackers restart on new lenses unless keepTrackersOnNewLenses is true.
    wrapper.setRestartTrackersOnNewLenses(!keepTrackersOnNewLenses)
    val renderDriver = configuration.renderDriver
    // The stop callback is added to this core's subscriptions before the driver is started.
    if (renderDriver != null) {
        lensCore.subscriptions.add(CallbackDisposable { renderDriver.stop() })
        renderDriver.start()
    }
    if (analyticsConsumer != null) {
        wrapper.setAnalyticsListener(AnalyticsListenerAdapter(analyticsConsumer))
    }
    return wrapper
}

/**
 * Logs the exception with its name, then maps it by type, first match winning: OpenGL
 * out-of-memory, then general out-of-memory, and anything else becomes a NativeLensCoreError. Each
 * mapped error carries NativeErrorDetails.of(e).
 */
private fun handleNativeException(nativeExceptionHandler: NativeExceptionHandler, e: DalmenixSdkException) {
    Logger.instance.error("DefaultLensCore", e, "%s was thrown", e.exceptionName)
    nativeExceptionHandler.handle(
        when (e) {
            is DalmenixOutOfOpenGlMemoryException -> NativeOutOfOpenGlMemoryError(e, NativeErrorDetails.of(e))
            is DalmenixOutOfMemoryException -> NativeOutOfMemoryError(e, NativeErrorDetails.of(e))
            else -> NativeLensCoreError(e, NativeErrorDetails.of(e))
        }
    )
}
