package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.content.Context;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * The lenses component of a session with the slots DefaultLensesComponent reads. Its lens list
 * comes per group from the lens server that the string setting camerakit_lens_server_target names;
 * what it starts hangs off a dispose-on-close group inside the session's disposables, so closing
 * either ends it. Its processor applies lenses in the component's lens core through the camera use
 * case, on the session's processor.
 */
public final class AppComponent extends DefaultLensesComponent {
    /** This component until close() clears it. */
    public final AtomicReference instanceReference = new AtomicReference(this);
    public final Provider disposeOnCloseProvider;
    /** Per group id, the lenses of that group from the lens server (a LensQuerySource). */
    public final Provider lensResultCallbackProvider;
    public final Provider preferencesStoreProvider;
    /** The lens held as applied, and the one handed back to be removed. */
    public final Provider appliedLensesProvider = new DoubleCheck(BehaviorLensRepository::new);
    public final Provider removedLensesProvider = new DoubleCheck(BehaviorLensRepository::new);
    public final Provider scopeStateProvider = new DoubleCheck(ScopeState::new);
    /** The launch data of the lenses the processor applies or warms up. */
    public final Provider processorSettingProvider = new DoubleCheck(InMemoryLaunchDataStore::new);

    /** The lens core stream: the one lens core of the component (a SessionLensCore), given to each subscriber. */
    public final Provider scopeEventsProvider;
    /** The session's image processor, as a stream (DefaultLensProcessor's imageProcessor). */
    public final Provider lensEventsProvider;
    /** Where the lens events go (the lens with this id was applied): to the log, as no lens metrics are in this build. */
    public final Provider lensEventConsumerProvider = new DoubleCheck(() ->
            (com.belrorix.camerakit.common.Consumer) event -> Logger3.INSTANCE.log("DefaultLensesComponent", "lens event: " + event));
    /** The camera use case on the lens core stream; its outputs run while the component is open. */
    public final Provider lifecycleProvider;
    /** The main lens repository: the lenses the processor applied, found by id. */
    public final Provider processorDependencyProvider = new DoubleCheck(() -> new QueryEngine() {
        @Override
        public <T> T query(QueryCriteria queryCriteria) {
            return ((QueryProvider) appliedLensesProvider.get()).<T>query(queryCriteria);
        }
    });
    /** The same main lens repository, as the component hands it to what reads its QueryEngine. */
    public final Provider queryEngineProvider = processorDependencyProvider;
    /** The component's configuration repository: no configuration values are set in this build. */
    public final Provider componentProvider = new DoubleCheck(() -> new ParameterStore(Collections.emptyMap()));
    /** Nothing delays streaming: the streaming components below are not in this build. */
    public final Provider streamingTriggerProvider = new DoubleCheck(AbstractStream::empty);
    /** The session's audio, user, location, safe render area and media processors (its one processor is all of them). */
    public final Provider firstProcessorSourceProvider;
    public final Provider secondProcessorSourceProvider;
    public final Provider thirdProcessorSourceProvider;
    public final Provider fourthProcessorSourceProvider;
    public final Provider fifthProcessorSourceProvider;
    // The components streaming waits on (prefetch, metrics, ...) are not in this build: a placeholder that declares nothing.
    public final Provider firstStreamingComponentProvider = () -> NO_STREAMING_COMPONENT;
    public final Provider secondStreamingComponentProvider = () -> NO_STREAMING_COMPONENT;
    public final Provider thirdStreamingComponentProvider = () -> NO_STREAMING_COMPONENT;
    public final Provider fourthStreamingComponentProvider = () -> NO_STREAMING_COMPONENT;
    public final Provider fifthStreamingComponentProvider = () -> NO_STREAMING_COMPONENT;
    // The eager side-effect sources (lens metrics, prefetch, caches, ...) are not in this build: empty streams.
    public final Provider firstEagerSourceProvider = AbstractStream::empty;
    public final Provider secondEagerSourceProvider = AbstractStream::empty;
    public final Provider thirdEagerSourceProvider = AbstractStream::empty;
    public final Provider fourthEagerSourceProvider = AbstractStream::empty;
    public final Provider fifthEagerSourceProvider = AbstractStream::empty;
    public final Provider sixthEagerSourceProvider = AbstractStream::empty;
    public final Provider seventhEagerSourceProvider = AbstractStream::empty;
    public final Provider eighthEagerSourceProvider = AbstractStream::empty;
    public final Provider ninthEagerSourceProvider = AbstractStream::empty;
    public final Provider tenthEagerSourceProvider = AbstractStream::empty;
    public final Provider eleventhEagerSourceProvider = AbstractStream::empty;
    public final Provider twelfthEagerSourceProvider = AbstractStream::empty;
    public final Provider thirteenthEagerSourceProvider = AbstractStream::empty;
    public final Provider fourteenthEagerSourceProvider = AbstractStream::empty;
    public final Provider fifteenthEagerSourceProvider = AbstractStream::empty;
    public final Provider sixteenthEagerSourceProvider = AbstractStream::empty;
    public final Provider seventeenthEagerSourceProvider = AbstractStream::empty;
    public final Provider eighteenthEagerSourceProvider = AbstractStream::empty;
    public final Provider nineteenthEagerSourceProvider = AbstractStream::empty;
    public final Provider twentiethEagerSourceProvider = AbstractStream::empty;
    public final Provider twentyFirstEagerSourceProvider = AbstractStream::empty;
    public final Provider twentySecondEagerSourceProvider = AbstractStream::empty;
    public final Provider twentyThirdEagerSourceProvider = AbstractStream::empty;
    public final Provider twentyFourthEagerSourceProvider = AbstractStream::empty;
    // The plugin sets of eager sources are not in this build: empty sets.
    public final Provider firstEagerSourceSetProvider = Collections::emptySet;
    public final Provider secondEagerSourceSetProvider = Collections::emptySet;

    private static final StreamingComponent NO_STREAMING_COMPONENT = new StreamingComponent() { };

    private final DisposableWrapper schedulers;

    /**
     * @param context whose preferences hold the lens preferences
     * @param schedulers the session's schedulers
     * @param sessionDisposables what the session disposes on close
     * @param remoteServices the session's channel to the lens server (ServiceGraphBase's)
     */
    public AppComponent(Context context, DisposableWrapper schedulers, CompositeDisposable sessionDisposables,
            Lazy sessionProcessor, Provider remoteServices) {
        this.schedulers = schedulers;
        this.disposeOnCloseProvider = new DoubleCheck(() -> {
            CompositeDisposable disposeOnClose = new CompositeDisposable();
            sessionDisposables.add(disposeOnClose);
            return disposeOnClose;
        });
        this.lensResultCallbackProvider = new DoubleCheck(() -> {
            ChannelDescriptor channel = (ChannelDescriptor) remoteServices.get();
            SchedulersModule modules = new SchedulersModule(new Request("DefaultLensesComponent"), schedulers.source);
            DefaultLensScheduler lensSchedulers = new DefaultLensScheduler(modules.backgroundScheduler, modules.singleScheduler);
            return (ResultCallback3) groupId -> new LensQuerySource((String) groupId, channel,
                    lensSchedulers, NoNetworkTransformerProvider.INSTANCE, LensClock.INSTANCE);
        });
        this.scopeEventsProvider = new DoubleCheck(() -> {
            SessionLensCore lensCore = new SessionLensCore(context, (BehaviorLensRepository) appliedLensesProvider.get(),
                    new SchedulersModule(new Request("DefaultLensCore"), schedulers.source));
            ((CompositeDisposable) disposeOnCloseProvider.get()).add(lensCore);
            return AbstractStream.just(lensCore);
        });
        this.lifecycleProvider = new DoubleCheck(() -> {
            CameraUseCase useCase = new CameraUseCase((Completable) scopeEventsProvider.get(),
                    (QueryEngine) processorDependencyProvider.get(), (Component) componentProvider.get(), null,
                    new SchedulersModule(new Request("DefaultCameraUseCase"), schedulers.source));
            // The use case applies and clears the lenses its inputs ask for while its outputs run.
            ((CompositeDisposable) disposeOnCloseProvider.get()).add(((AbstractStream) useCase.outputHolder.getValue()).subscribe());
            return useCase;
        });
        Provider processors = new DoubleCheck(() -> AbstractStream.just(sessionProcessor.getValue()));
        this.lensEventsProvider = processors;
        this.firstProcessorSourceProvider = processors;
        this.secondProcessorSourceProvider = processors;
        this.thirdProcessorSourceProvider = processors;
        this.fourthProcessorSourceProvider = processors;
        this.fifthProcessorSourceProvider = processors;
        this.preferencesStoreProvider = new DoubleCheck(() ->
                new PreferencesStore(context.getSharedPreferences("camerakit_lenses_preferences", Context.MODE_PRIVATE)));
    }

    public DisposableWrapper disposableWrapper() {
        return schedulers;
    }

    /** The session's schedulers, as the audio component's provider reads them. */
    public DisposableWrapper schedulerConfig() {
        return schedulers;
    }

    /** The session's schedulers, as the loading overlay's provider reads them. */
    public DisposableWrapper loadingOverlayComponent() {
        return schedulers;
    }

    @Override
    public Unit applyLens(LensDescriptor2 lens) {
        return DefaultLensesComponent.applyLens$lambda$11(this, lens);
    }

    @Override
    public Unit removeLens(LensDescriptor2 lens) {
        return DefaultLensesComponent.removeLens$lambda$12(this, lens);
    }

}
