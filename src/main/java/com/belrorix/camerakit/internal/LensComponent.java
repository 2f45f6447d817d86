/*
 * Wires a lens component's dependency graph once, in the constructor. Each argument is wrapped in
 * an InstanceSupplier, and a few providers are derived from the app module. All of them feed one
 * LensComponentProvider, whose MemoizedProvider wrapper is exposed as componentProvider. Three
 * arguments go through ofNullable: curation, configuration and runtimeApkExceptionLogger. Every
 * other argument goes through of.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import com.belrorix.camerakit.common.Consumer;

public final class LensComponent {

	/**
	 * MemoizedProvider over a LensAssetsProvider, which is fed by the asset store argument and
	 * contextDependencyProvider.
	 */
	public final Provider lensAssetsProvider;

	public final Provider contextDependencyProvider;

	/**
	 * Same object as emptyProvider; it fills two separate positions of the LensComponentProvider
	 * constructor.
	 */
	public final InstanceSupplier guard;

	public final Provider componentProvider;

	public final InstanceSupplier analyticsProvider;

	public final InstanceSupplier loggerProvider;

	public final InstanceSupplier errorHandlerProvider;

	public final InstanceSupplier configurationProvider;

	public final InstanceSupplier processorDecoratorFactoriesProvider;

	public final InstanceSupplier errorLoggerProvider;

	public final InstanceSupplier metricsConfigurationProvider;

	public final InstanceSupplier lensProvider;

	public final InstanceSupplier curationProvider;

	public final InstanceSupplier debugFlagProvider;

	/**
	 * Wraps the Boolean argument that follows enableConversationApiLoggingInitialValue.
	 */
	public final InstanceSupplier flagProvider2;

	public final InstanceSupplier trackingConfigurationProvider;

	/**
	 * flagProvider3 to flagProvider8 wrap, in order: enableTrackingInitialValue,
	 * keepConcurrentSessionsOpenInitialValue, enableMetricsLoggingInitialValue,
	 * enableLensParallelPreloadInitialValue, enableLensVariantsInitialValue and
	 * enableRuntimeApkExceptionLoggingInitialValue.
	 */
	public final InstanceSupplier flagProvider3;

	public final InstanceSupplier coreResourceStreamProvider;

	public final InstanceSupplier flagProvider4;

	public final InstanceSupplier flagProvider5;

	public final InstanceSupplier flagProvider6;

	public final InstanceSupplier flagProvider7;

	public final InstanceSupplier resumeWorkDelayProvider;

	public final InstanceSupplier backoffDelayProvider;

	public final InstanceSupplier flagProvider8;

	public final InstanceSupplier emptyProvider;

	public final ModuleResourcesProvider resourcesProvider;

	public final ModuleLensFactory lensFactory;

	public final ModuleSchedulerProvider schedulerProvider;


	public LensComponent(
		final LensModule appModule,
		final CurationSource curation,
		final AnalyticsReporter analytics,
		final LogWriter logger,
		final LensAssetStore lensAssets,
		final Callback2 errorHandler,
		final ValueProvider5 errorLogger,
		final ProcessorDecoratorFactories defaultProcessorDecoratorFactories,
		final MetricsConfiguration metricsConfiguration,
		final LensDescriptor2 lens,
		final Boolean enableConversationApiLoggingInitialValue,
		final Boolean enableCrashlyticsLoggingInitialValue,
		final TrackingConfiguration trackingConfiguration,
		final Boolean enableTrackingInitialValue,
		final EventStream coreResourceProvider,
		final Boolean keepConcurrentSessionsOpenInitialValue,
		final Boolean enableMetricsLoggingInitialValue,
		final Boolean enableLensParallelPreloadInitialValue,
		final Boolean enableLensVariantsInitialValue,
		final EventStream resumeWorkDelay,
		final EventStream backoffDelay,
		final Boolean enableRuntimeApkExceptionLoggingInitialValue,
		final ComponentConfiguration configuration,
		final Consumer runtimeApkExceptionLogger
	) {
		// lensFactory and emptyProvider are set first because later wiring reads them.
		lensFactory = new ModuleLensFactory(appModule);
		emptyProvider = InstanceSupplier.EMPTY;

		// The module's context provider is wrapped in ContextDependencyProvider and then in
		// MemoizedProvider, so every reader of the field gets that single wrapper.
		final ModuleContextProvider moduleContextSource = new ModuleContextProvider(appModule);
		final ContextDependencyProvider contextDependencySource = new ContextDependencyProvider(moduleContextSource);
		// Must be assigned before the assets provider is built, because that provider takes it as
		// an input.
		contextDependencyProvider = new MemoizedProvider(contextDependencySource);

		schedulerProvider = new ModuleSchedulerProvider(appModule);
		resourcesProvider = new ModuleResourcesProvider(appModule);

		final InstanceSupplier lensAssetStoreProvider = InstanceSupplier.of(lensAssets);
		final LensAssetsProvider lensAssetsSource = new LensAssetsProvider(lensAssetStoreProvider, contextDependencyProvider);
		lensAssetsProvider = new MemoizedProvider(lensAssetsSource);

		analyticsProvider = InstanceSupplier.of(analytics);
		loggerProvider = InstanceSupplier.of(logger);
		errorHandlerProvider = InstanceSupplier.of(errorHandler);
		configurationProvider = InstanceSupplier.ofNullable(configuration);
		processorDecoratorFactoriesProvider = InstanceSupplier.of(defaultProcessorDecoratorFactories);
		errorLoggerProvider = InstanceSupplier.of(errorLogger);
		metricsConfigurationProvider = InstanceSupplier.of(metricsConfiguration);
		lensProvider = InstanceSupplier.of(lens);
		curationProvider = InstanceSupplier.ofNullable(curation);

		// The locals passed below refer to the same objects as the fields they copy.
		final Provider lensAssetsProviderRef = lensAssetsProvider;

		debugFlagProvider = InstanceSupplier.of(enableConversationApiLoggingInitialValue);
		final InstanceSupplier debugFlagRef = debugFlagProvider;

		flagProvider2 = InstanceSupplier.of(enableCrashlyticsLoggingInitialValue);
		final InstanceSupplier flagProvider2Ref = flagProvider2;

		trackingConfigurationProvider = InstanceSupplier.of(trackingConfiguration);
		flagProvider3 = InstanceSupplier.of(enableTrackingInitialValue);
		coreResourceStreamProvider = InstanceSupplier.of(coreResourceProvider);
		flagProvider4 = InstanceSupplier.of(keepConcurrentSessionsOpenInitialValue);
		flagProvider5 = InstanceSupplier.of(enableMetricsLoggingInitialValue);
		flagProvider6 = InstanceSupplier.of(enableLensParallelPreloadInitialValue);
		flagProvider7 = InstanceSupplier.of(enableLensVariantsInitialValue);
		resumeWorkDelayProvider = InstanceSupplier.of(resumeWorkDelay);
		backoffDelayProvider = InstanceSupplier.of(backoffDelay);
		flagProvider8 = InstanceSupplier.of(enableRuntimeApkExceptionLoggingInitialValue);
		guard = emptyProvider;
		// Nullable, like curation and configuration. This supplier is passed only to
		// LensComponentProvider and is not kept in a field.
		final InstanceSupplier consumerProvider = InstanceSupplier.ofNullable(runtimeApkExceptionLogger);

		// Most of these arguments share the InstanceSupplier type, so type checking cannot catch a
		// swapped pair. The order must match LensComponentProvider's parameters exactly, with
		// guard in the second and second-to-last positions.
		final LensComponentProvider componentSource = new LensComponentProvider(
			lensFactory,
			guard,
			contextDependencyProvider,
			schedulerProvider,
			resourcesProvider,
			lensAssetsProviderRef,
			analyticsProvider,
			loggerProvider,
			errorHandlerProvider,
			configurationProvider,
			processorDecoratorFactoriesProvider,
			errorLoggerProvider,
			metricsConfigurationProvider,
			lensProvider,
			curationProvider,
			debugFlagRef,
			flagProvider2Ref,
			trackingConfigurationProvider,
			flagProvider3,
			coreResourceStreamProvider,
			flagProvider4,
			flagProvider5,
			flagProvider6,
			flagProvider7,
			resumeWorkDelayProvider,
			backoffDelayProvider,
			flagProvider8,
			guard,
			consumerProvider
		);

		// componentProvider is assigned last, after every provider it depends on exists.
		componentProvider = new MemoizedProvider(componentSource);
	}
}
