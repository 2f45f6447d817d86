/*
 * Dependency-injection Provider that assembles a lens resource-loading stream. On each get it
 * pulls the lens repository, asset repository, request transformers, timeout, debounce,
 * schedulers, combination strategy and a flag from their providers. It queries all lenses once
 * into a shared, replayed stream and derives icon, content and asset streams from it. These are
 * joined with a start stream, either one after another or by combining latest values, then
 * optionally bounded by a timer and mapped to a result.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import java.util.Map;

import unnamed.MediaSdkAdapter;

public final class LensDataProvider2 implements Provider {

    public final Provider lensRepositoryProvider;

    public final Provider lensCoreAssetsRepositoryProvider;

    public final Provider resourceRequestTransformersProvider;

    public final Provider timeoutProvider;

    public final Provider debounceProvider;

    public final Provider schedulersProvider;

    public final Provider groupFlowProvider;

    /**
     * Unlike the other inputs, this one is read through its value field rather than get.
     */
    public final InstanceSupplier booleanProvider;

    public LensDataProvider2(
            InstanceSupplier lensRepositoryProvider,
                             InstanceSupplier lensCoreAssetsRepositoryProvider,
                             MapProvider resourceRequestTransformersProvider,
                             InstanceSupplier timeoutProvider,
                             InstanceSupplier debounceProvider,
                             SchedulersSupplier schedulersProvider,
                             InstanceSupplier groupFlowProvider,
                             InstanceSupplier booleanProvider) {
        super();
        this.lensRepositoryProvider = lensRepositoryProvider;
        this.lensCoreAssetsRepositoryProvider = lensCoreAssetsRepositoryProvider;
        this.resourceRequestTransformersProvider = resourceRequestTransformersProvider;
        this.timeoutProvider = timeoutProvider;
        this.debounceProvider = debounceProvider;
        this.schedulersProvider = schedulersProvider;
        this.groupFlowProvider = groupFlowProvider;
        this.booleanProvider = booleanProvider;
    }

    @Override
    public final Object get() {
        QueryEngine lensRepository = (QueryEngine) this.lensRepositoryProvider.get();
        LensCoreAssetsRepository assetsRepository = (LensCoreAssetsRepository) this.lensCoreAssetsRepositoryProvider.get();
        Map transformers = (Map) this.resourceRequestTransformersProvider.get();
        // Both values are unboxed, so a null timeout or debounce throws NullPointerException
        // before the null checks below run.
        long timeout = (Long) this.timeoutProvider.get();
        long debounce = (Long) this.debounceProvider.get();
        DisposableWrapper schedulers = (DisposableWrapper) this.schedulersProvider.get();
        RequestCombinationStrategy strategy = (RequestCombinationStrategy) this.groupFlowProvider.get();
        boolean flag = (Boolean) this.booleanProvider.value;
        NullChecks.checkNotNullParameter(lensRepository, "lensRepository");
        NullChecks.checkNotNullParameter(assetsRepository, "lensCoreAssetsRepository");
        NullChecks.checkNotNullParameter(transformers, "resourceRequestTransformers");
        NullChecks.checkNotNullParameter(schedulers, "schedulersProvider");
        NullChecks.checkNotNullParameter(strategy, "requestCombinationStrategy");
        TaskLabel label = new TaskLabel("");
        // The three resource streams and the timeout timer all run on this labeled scheduler.
        TaskScheduler scheduler = new LabeledScheduler(label, schedulers.scheduler).scheduler;
        FlowSource lenses = lensRepository.query(AllLensesQuery.INSTANCE);
        lenses.getClass();
        // Sharing and replaying let the three resource streams reuse one lens query, and streams
        // that subscribe later still receive the lenses already emitted.
        SharedStream sharedLenses = new SourceStream(lenses).normalized().replayed().share();
        EventStream icons = ResourceStreams.forType(sharedLenses, transformers, debounce, scheduler, flag, ResourceType.ICON);
        EventStream contents = ResourceStreams.forType(sharedLenses, transformers, debounce, scheduler, flag, ResourceType.CONTENT);
        EventStream assets = ResourceStreams.forType(sharedLenses, transformers, debounce, scheduler, flag, ResourceType.ASSET);
        // The start stream is mapped with StartMapper and falls back to StartFallback.
        DefaultedStream start = BaseStreams.INSTANCE.mapWith(StartMapper.INSTANCE).withDefault(StartFallback.INSTANCE);
        EventStream combined;
        switch (strategy) {
            case CHAIN:
                // CHAIN passes the four streams to StreamConcat in this order: start, icons,
                // contents, assets.
                combined = StreamConcat.of(ArrayViews.asList(new EventStream[]{start, icons, contents, assets}));
                break;
            case COMBINE_LATEST:
                {
                    CombineFunction combiner = CombineFunction.INSTANCE;
                    // COMBINE_LATEST combines the same four streams through CombineFunction using
                    // the shared buffer size.
                    combined = EventStream.combine(new StreamSource[]{start, icons, contents, assets},
                            new CombinerAdapter(combiner), FlowSource.BUFFER_SIZE);
                    break;
                }
            default:
                // Any other strategy value ends here and returns null.
                MediaSdkAdapter.unexpectedBranch();
                return null;
        }
        // A positive timeout bounds how long the combined requests may take
        return (timeout > 0L
                ? combined.compose(combined.timer(timeout, scheduler)).mapWith(TimeoutMapper.INSTANCE)
                : combined).compose(ResultMapper.INSTANCE);
    }
}
