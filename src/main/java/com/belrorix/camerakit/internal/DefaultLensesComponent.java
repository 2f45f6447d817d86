/*
 * Implements the lenses component as an abstract base whose instance methods cast this to
 * AppComponent and pull every dependency from its providers. Preferences, processor and repository
 * are each held in a LazyValue created in the constructor and read by the three getters. The
 * static create methods build the real objects, or return Noop instances once the shared close
 * CompositeDisposable is disposed. createProcessor starts long-running subscriptions and ties each
 * one to that composite, so close stops them by disposing it and then clears instanceReference.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.dalmenix.sdk.libraries.NativeLibraries;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;
import com.belrorix.nloader.android.DefaultLoadComponentDelegate;
import com.belrorix.nloader.android.NLOader;

import java.util.Collections;
import java.util.Objects;

import unnamed.ComponentLambda;
import unnamed.LensLambda;

public abstract class DefaultLensesComponent implements
        LensesComponent,
        ComponentHolder,
        LensesComponentDependencies,
        AppContext,
        Marker4,
        ChatFlowState,
        Marker2,
        LensesComponentInternals {
    /**
     * Shared by all instances, it is built once in the static initializer under the key
     * CAMERA_KIT_USE_GL_FINISH_FOR_RENDERING.
     */
    public static final ConfigParam useGlFinishFlag;
    public final LazyValue processor;
    public final LazyValue repository;
    public final LazyValue preferences;

    static {
        // Runs once at class load, before any instance exists. It installs the native component
        // loader delegates and maps the games_client library name to itself for the native library
        // loader.
        NLOader.setLoadComponentDelegate(new DefaultLoadComponentDelegate());
        NLOader.setNativeComponentsLayout(new NativeComponentsLayoutAdapter());
        NativeLibraries.setNativeLibraryLoaderDelegate(NativeLibraries.defaultNativeLibraryLoader(
                Collections.singletonMap("games_client", "games_client")));
        // The parameter wraps a boolean-typed value set to TRUE, and its name matches the
        // ConfigParam key below.
        ParamValue useGlFinishValue = new ParamValue(Boolean.TYPE, Boolean.TRUE);
        useGlFinishValue.name = "CAMERA_KIT_USE_GL_FINISH_FOR_RENDERING";
        useGlFinishFlag = new ConfigParam(
                "CAMERA_KIT_USE_GL_FINISH_FOR_RENDERING", useGlFinishValue);
    }

    /**
     * Each LazyValue wraps a ComponentLambda bound to this instance with its own tag (1, 2, 3).
     * The wrapped values are read only through the getters below.
     */
    public DefaultLensesComponent() {
        ComponentLambda i = new ComponentLambda(this, 1);
        processor = CheckedFactory.createChecked(i, "initializer", i);
        ComponentLambda i2 = new ComponentLambda(this, 2);
        repository = CheckedFactory.createChecked(i2, "initializer", i2);
        ComponentLambda i3 = new ComponentLambda(this, 3);
        preferences = CheckedFactory.createChecked(i3, "initializer", i3);
    }

    /**
     * Every create method casts the component to AppComponent, so the concrete instance must be an
     * AppComponent. When the close composite is already disposed, a Noop is returned so nothing
     * new is registered after close.
     */
    public static final LensesComponent.Preferences createPreferences(DefaultLensesComponent defaultLensesComponent) {
        AppComponent ac = (AppComponent) defaultLensesComponent;
        if (((CompositeDisposable) ac.disposeOnCloseProvider.get()).disposed)
            return LensesComponent.Preferences.Noop.INSTANCE;
        // The implementation receives a composite derived from the close composite, so disposing
        // the component also reaches it.
        return new LensPreferencesImpl((PreferencesStore) ac.preferencesStoreProvider.get(),
                DisposableUtils.compose((CompositeDisposable) ac.disposeOnCloseProvider.get(), new StreamSubscription[0]));
    }

    /**
     * Follows the same disposed check and composition as createPreferences, but backed by the lens
     * result callback.
     */
    public static final LensesComponent.Repository createRepository(DefaultLensesComponent defaultLensesComponent) {
        AppComponent ac = (AppComponent) defaultLensesComponent;
        if (((CompositeDisposable) ac.disposeOnCloseProvider.get()).disposed)
            return LensesComponent.Repository.Noop.INSTANCE;
        return new LensRepositoryImpl2((ResultCallback3) ac.lensResultCallbackProvider.get(),
                DisposableUtils.compose((CompositeDisposable) ac.disposeOnCloseProvider.get(), new StreamSubscription[0]));
    }

    /**
     * Returns the Noop processor before any subscription is made if the component was already
     * closed.
     */
    public static final LensesComponent.Processor createProcessor(DefaultLensesComponent defaultLensesComponent) {
        AppComponent ac = (AppComponent) defaultLensesComponent;
        if (((CompositeDisposable) ac.disposeOnCloseProvider.get()).disposed)
            return LensesComponent.Processor.Noop.INSTANCE;
        CompositeDisposable cd = (CompositeDisposable) ac.disposeOnCloseProvider.get();
        Completable scopeEvents = (Completable) ac.scopeEventsProvider.get();
        // Scope events are observed by a ScopedObserver over the shared scope state. The observer
        // itself is later composed into the close composite.
        ScopedObserver sideEffects = new ScopedObserver((ScopeState) ac.scopeStateProvider.get());
        scopeEvents.subscribe(sideEffects);
        Completable flatMapCompletable = (Completable) ac.lensEventsProvider.get();
        EmptyConsumer onError = Callbacks.emptyConsumer;
        MissingErrorHandler onSuccess = Callbacks.missingErrorHandler;
        NoOpAction onNext = Callbacks.emptyAction;
        // Lens events and lifecycle events are subscribed with the shared Callbacks objects. The
        // returned subscriptions d1 and d2 are kept so close can dispose them.
        StreamSubscription d1 = flatMapCompletable.subscribe(onError, onSuccess, onNext);
        StreamSubscription d2 = ((Lifecycle) ac.lifecycleProvider.get())
                .events()
                .subscribe(onError, onSuccess, onNext);
        // 26 is passed as the expected size, which must be non-negative. The builder then receives
        // twenty-four single sources plus the contents of two source sets, in this fixed order.
        int size = 26;
        ArgumentChecks.checkNonNegative(size, "expectedSize");
        FixedListBuilder builder = new FixedListBuilder(size);
        builder.add(ac.firstEagerSourceProvider.get());
        builder.add(ac.secondEagerSourceProvider.get());
        builder.add(ac.thirdEagerSourceProvider.get());
        builder.add(ac.fourthEagerSourceProvider.get());
        builder.add(ac.fifthEagerSourceProvider.get());
        builder.add(ac.sixthEagerSourceProvider.get());
        builder.add(ac.seventhEagerSourceProvider.get());
        builder.add(ac.eighthEagerSourceProvider.get());
        builder.add(ac.ninthEagerSourceProvider.get());
        builder.add(ac.tenthEagerSourceProvider.get());
        builder.add(ac.eleventhEagerSourceProvider.get());
        builder.add(ac.twelfthEagerSourceProvider.get());
        builder.add(ac.thirteenthEagerSourceProvider.get());
        builder.add(ac.fourteenthEagerSourceProvider.get());
        builder.add(ac.fifteenthEagerSourceProvider.get());
        builder.add(ac.sixteenthEagerSourceProvider.get());
        builder.add(ac.seventeenthEagerSourceProvider.get());
        builder.add(ac.eighteenthEagerSourceProvider.get());
        builder.add(ac.nineteenthEagerSourceProvider.get());
        builder.add(ac.twentiethEagerSourceProvider.get());
        builder.add(ac.twentyFirstEagerSourceProvider.get());
        // The set must not be null. Its elements are inserted between the twenty-first and
        // twenty-second single sources.
        Object obj = ac.firstEagerSourceSetProvider.get();
        Objects.requireNonNull(obj);
        // Elements go in one by one while the builder tracks them individually
        if (builder.perElementTarget != null) {
            for (Object element : (Iterable) obj) {
                builder.add(element);
            }
        } else {
            builder.addAll((Iterable) obj);
        }
        builder.add(ac.twentySecondEagerSourceProvider.get());
        builder.add(ac.twentyThirdEagerSourceProvider.get());
        builder.add(ac.twentyFourthEagerSourceProvider.get());
        Object obj8 = ac.secondEagerSourceSetProvider.get();
        // The second set, also required non-null, is appended last.
        Objects.requireNonNull(obj8);
        if (builder.perElementTarget != null) {
            for (Object element : (Iterable) obj8) {
                builder.add(element);
            }
        } else {
            builder.addAll((Iterable) obj8);
        }
        // All collected sources are merged into one stream under a single subscription.
        StreamSubscription aggregatedDisposable = SourceMerger.merge(builder.build())
                .subscribe(onError, onSuccess, onNext);
        // The five streaming components are collected into a fixed list of size 5.
        FixedList of = FixedList.of(
                5,
                (StreamingComponent) ac.firstStreamingComponentProvider.get(),
                (StreamingComponent) ac.secondStreamingComponentProvider.get(),
                (StreamingComponent) ac.thirdStreamingComponentProvider.get(),
                (StreamingComponent) ac.fourthStreamingComponentProvider.get(),
                (StreamingComponent) ac.fifthStreamingComponentProvider.get());
        Completable checkEnvironment = (Completable) ac.streamingTriggerProvider.get();
        DisposableWrapper disposableWrapper = ac.disposableWrapper();
        // The pipeline runs the streaming components against the trigger stream. Its scheduling is
        // tagged DelayUntilStreamingComponents and uses the source from the component's
        // DisposableWrapper.
        Request delayTag = new Request("DelayUntilStreamingComponents");
        SchedulersModule schedulers = new SchedulersModule(delayTag, disposableWrapper.source);
        StreamSubscription streamingDisposable = ObservableUtils2.createCameraPipeline(of, checkEnvironment, schedulers).subscribe(onError, onSuccess, onNext);
        // Every subscription started above is composed with the close composite, so a single
        // dispose in close ends them all.
        CompositeDisposable disposable = DisposableUtils.compose(
                cd, sideEffects, d1, d2, aggregatedDisposable, streamingDisposable);
        // The processor gets the composite as its disposable, plus callbacks bound to this
        // component through LensLambda tags 0 and 1 and ComponentLambda tag 0.
        return new DefaultLensProcessor(
                (Completable) ac.lensEventsProvider.get(),
                (Completable) ac.firstProcessorSourceProvider.get(),
                (Completable) ac.secondProcessorSourceProvider.get(),
                (Completable) ac.thirdProcessorSourceProvider.get(),
                (Completable) ac.fourthProcessorSourceProvider.get(),
                (Completable) ac.fifthProcessorSourceProvider.get(),
                (ResultCallback3) ac.lensResultCallbackProvider.get(),
                (QueryEngine) ac.processorDependencyProvider.get(),
                (Completable) ac.scopeEventsProvider.get(),
                (Lifecycle) ac.lifecycleProvider.get(),
                (LaunchDataStore) ac.processorSettingProvider.get(),
                disposable,
                new LensLambda(defaultLensesComponent, 0),
                new LensLambda(defaultLensesComponent, 1),
                new ComponentLambda(defaultLensesComponent, 0));
    }

    /**
     * Empties the applied lens repository and returns Unit to satisfy the Kotlin function shape.
     */
    public static final Unit clearLensCache$lambda$8(DefaultLensesComponent defaultLensesComponent) {
        ((BehaviorLensRepository) ((AppComponent) defaultLensesComponent).appliedLensesProvider.get()).clear();
        return Unit.INSTANCE;
    }

    /**
     * The lens is recorded as applied first, and only then is a notice carrying its id sent to the
     * lens event consumer.
     */
    public static final Unit applyLens$lambda$11(DefaultLensesComponent defaultLensesComponent, LensDescriptor2 lens) {
        ((BehaviorLensRepository) ((AppComponent) defaultLensesComponent).appliedLensesProvider.get()).accept(lens);
        ((Consumer) ((AppComponent) defaultLensesComponent).lensEventConsumerProvider.get()).accept(new SendHostBackNoticeContinuation(lens.id));
        return Unit.INSTANCE;
    }

    /**
     * Records the lens in the removed lens repository. No event is sent.
     */
    public static final Unit removeLens$lambda$12(DefaultLensesComponent defaultLensesComponent, LensDescriptor2 lens) {
        ((BehaviorLensRepository) ((AppComponent) defaultLensesComponent).removedLensesProvider.get()).accept(lens);
        return Unit.INSTANCE;
    }

    /**
     * Disposing the composite ends the subscriptions created in createProcessor. Any create method
     * that runs after this sees disposed and returns a Noop.
     */
    @Override
    public final void close() {
        Logger3.instance.log("DefaultLensesComponent", "close");
        AppComponent component = (AppComponent) this;
        ((CompositeDisposable) component.disposeOnCloseProvider.get()).dispose();
        component.instanceReference.set(null);
        Logger3.instance.log("DefaultLensesComponent", "closed");
    }

    /**
     * Each getter reads its LazyValue, so the value comes from the initializer passed to it in the
     * constructor.
     */
    @Override
    public final LensesComponent.Preferences getPreferences() {
        return (LensesComponent.Preferences) preferences.getValue();
    }

    @Override
    public final LensesComponent.Processor getProcessor() {
        return (LensesComponent.Processor) processor.getValue();
    }

    @Override
    public final LensesComponent.Repository getRepository() {
        return (LensesComponent.Repository) repository.getValue();
    }
}
