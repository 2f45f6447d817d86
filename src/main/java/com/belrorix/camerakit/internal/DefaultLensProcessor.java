/*
 * Runs lenses for the camera. apply and warmup turn a lens's id and group into a repository, query
 * it for that lens and hand the first non-empty result to mapper objects, while clear waits on the
 * camera use case's state stream. The connectInput overloads link each input to its processor
 * stream with switchMap, and observe turns lens core emissions into processor events. Every
 * subscription is tied to the shared CompositeDisposable, and its disposed flag makes apply,
 * clear, warmup and observe refuse new work. Callers hear back only through Consumer callbacks,
 * with early failures reported as false.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.AudioProcessor;
import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.camerakit.SafeRenderAreaProcessor;
import com.belrorix.camerakit.UserProcessor;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.io.Closeable;

import unnamed.IndexedCallbackAction;
import unnamed.IndexedCloseable;

public final class DefaultLensProcessor extends AbstractImageProcessor implements LensesComponent.Processor {
    public final EventStream audioProcessor;
    public final EventStream userProcessor;
    public final EventStream locationProcessor;
    public final EventStream safeRenderAreaProcessor;
    public final EventStream mediaProcessor;
    /**
     * Maps a lens group id to the repository for that group. A null return means the group has
     * none, and apply and warmup then report false.
     */
    public final ResultCallback3 groupLensRepositoryProvider;
    public final QueryEngine mainLensRepository;
    public final EventStream lensCore;
    public final Lifecycle cameraUseCase;
    public final LaunchDataStore launchDataStore;
    /**
     * Holds the subscriptions this processor makes. Its disposed flag is the guard checked at the
     * start of apply, clear, warmup and observe.
     */
    public final CompositeDisposable compositeDisposable;
    public final ResultCallback3 onApply;
    public final ResultCallback3 onWarmUp;
    public final ValueProvider5 onClear;

    /**
     * Holds the subscription of the latest apply call. It is added to compositeDisposable in the
     * constructor, so disposing that container also reaches it.
     */
    public final AtomicDisposable3 lifecycleScope;

    public DefaultLensProcessor(
        EventStream imageProcessor,
        EventStream audioProcessor,
        EventStream userProcessor,
        EventStream locationProcessor,
        EventStream safeRenderAreaProcessor,
        EventStream mediaProcessor,
        ResultCallback3 groupLensRepositoryProvider,
        QueryEngine mainLensRepository,
        EventStream lensCore,
        Lifecycle cameraUseCase,
        LaunchDataStore launchDataStore,
        CompositeDisposable compositeDisposable,
        ResultCallback3 onApply,
        ResultCallback3 onWarmUp,
        ValueProvider5 onClear
    ) {
        // The image processor stream and the container go to the base class before the null checks
        // below run, so a null imageProcessor reaches the superclass constructor before it is
        // checked.
        super(imageProcessor, compositeDisposable);

        Preconditions.checkNotNullParameter(imageProcessor, "imageProcessor");
        Preconditions.checkNotNullParameter(audioProcessor, "audioProcessor");
        Preconditions.checkNotNullParameter(userProcessor, "userProcessor");
        Preconditions.checkNotNullParameter(locationProcessor, "locationProcessor");
        Preconditions.checkNotNullParameter(safeRenderAreaProcessor, "safeRenderAreaProcessor");
        Preconditions.checkNotNullParameter(mediaProcessor, "mediaProcessor");
        Preconditions.checkNotNullParameter(groupLensRepositoryProvider, "groupLensRepositoryProvider");
        Preconditions.checkNotNullParameter(mainLensRepository, "mainLensRepository");
        Preconditions.checkNotNullParameter(lensCore, "lensCore");
        Preconditions.checkNotNullParameter(cameraUseCase, "cameraUseCase");
        Preconditions.checkNotNullParameter(launchDataStore, "launchDataStore");
        Preconditions.checkNotNullParameter(onApply, "onApply");
        Preconditions.checkNotNullParameter(onWarmUp, "onWarmUp");
        Preconditions.checkNotNullParameter(onClear, "onClear");

        this.audioProcessor = audioProcessor;
        this.userProcessor = userProcessor;
        this.locationProcessor = locationProcessor;
        this.safeRenderAreaProcessor = safeRenderAreaProcessor;
        this.mediaProcessor = mediaProcessor;
        this.groupLensRepositoryProvider = groupLensRepositoryProvider;
        this.mainLensRepository = mainLensRepository;
        this.lensCore = lensCore;
        this.cameraUseCase = cameraUseCase;
        this.launchDataStore = launchDataStore;
        this.compositeDisposable = compositeDisposable;
        this.onApply = onApply;
        this.onWarmUp = onWarmUp;
        this.onClear = onClear;

        // The scope is created once per processor, so every apply call shares this single slot.
        AtomicDisposable3 scope = new AtomicDisposable3();
        compositeDisposable.add(scope);
        lifecycleScope = scope;
    }

    /**
     * Reports success to a callback with the value true.
     */
    public static final void emitSuccess(Consumer consumer) {
        consumer.accept(true);
    }

    @Override
    public final void apply(
        LensesComponent.Lens lens,
        LensesComponent.Lens.LaunchData launchData,
        boolean useCases,
        Consumer consumer
    ) {
        Preconditions.checkNotNullParameter(lens, "lens");
        Preconditions.checkNotNullParameter(launchData, "launchData");
        Preconditions.checkNotNullParameter(consumer, "callback");

        // Once the container is disposed, no query is started and the caller just gets false.
        if (compositeDisposable.disposed) {
            consumer.accept(false);
            return;
        }

        // An id that is null or blank, for example "  ", becomes NoLensId and is answered with
        // false. Any other string is wrapped as a LensId for the query.
        String id = lens.getId();
        Object key;

        if (id == null) {
            key = NoLensId.INSTANCE;
        } else {
            String stringId = id.toString();

            if (StringExtensions.isBlank((CharSequence) stringId)) {
                key = NoLensId.INSTANCE;
            } else {
                key = new LensId(stringId);
            }
        }

        if (!(key instanceof LensId)) {
            consumer.accept(false);
            return;
        }

        // The repository is chosen by the lens's group id, not taken from mainLensRepository.
        QueryEngine repository = (QueryEngine)
            groupLensRepositoryProvider.invoke(lens.getGroupId());

        if (repository == null) {
            consumer.accept(false);
            return;
        }

        AtomicDisposable3 scope = lifecycleScope;

        // Queries the repository for this id, skips empty result lists and takes only the first
        // non-empty one. That result goes through LensApplyMapper with the launch data and
        // useCases flag, and FALSE is given as the default to first. Results and errors reach the
        // callback through ApplyResultHandler and ApplyErrorHandler.
        Disposable subscription = repository.<AbstractStream>query(new BatchQueryCriteria((LensId) key))
            .filter(NonEmptyListPredicate.INSTANCE)
            .take(1L)
            .flatMap(new LensApplyMapper(this, (LensId) key, launchData, useCases))
            .first(Boolean.FALSE)
            .subscribe(
                new ApplyResultHandler(consumer),
                new ApplyErrorHandler(lens, consumer), Callbacks.EMPTY_ACTION
            );

        // The subscription is stored in the one lifecycle scope slot, replacing the one from any
        // earlier apply. A new apply therefore takes over that slot instead of adding another
        // entry to compositeDisposable.
        DisposableHelper.set(
            scope.disposable,
            subscription
        );
    }

    @Override
    public final void clear(Consumer consumer) {
        Preconditions.checkNotNullParameter(consumer, "callback");

        if (compositeDisposable.disposed) {
            consumer.accept(false);
            return;
        }

        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // clear waits for the camera use case's state stream, which LensStateSubscription treats
        // as a completion stream. The callback is passed only to ClearCompletionHandler, which
        // runs on completion, while errors go to ERROR_CONSUMER.
        EventStream completable = this.cameraUseCase.observeState();
        completable.getClass();

        compositeDisposable.add(
            (new LensStateSubscription(completable))
                .doOnComplete(new ClearCompletionHandler(this, consumer))
                .subscribe(Callbacks.EMPTY_CONSUMER, Callbacks.ERROR_CONSUMER, Callbacks.EMPTY_ACTION)
        );
    }

    @Override
    public final Closeable connectInput(AudioProcessor.Input input) {
        Preconditions.checkNotNullParameter(input, "input");

        // Each audio processor emission switches to a new inner stream built from the same input,
        // so only the latest processor stays connected. The subscription result is cast to
        // CallbackObserver.
        CallbackObserver observer =
            (CallbackObserver)
                audioProcessor.switchMap(new AudioProcessorMapper(input))
                    .subscribe(Callbacks.EMPTY_CONSUMER, Callbacks.ERROR_CONSUMER, Callbacks.EMPTY_ACTION);

        // The subscription is wrapped with a fixed connection name before it joins
        // compositeDisposable. The same wrapper is then returned as a Closeable.
        ConnectionName name =
            new ConnectionName("AudioProcessor#connectInput");

        ConnectionWrapper namedDisposable = new ConnectionWrapper(observer, name);
        CompositeDisposable compositeDisposable = this.compositeDisposable;

        Preconditions.checkValueNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(namedDisposable);

        return DisposableCloseables.of(namedDisposable);
    }

    @Override
    public final Closeable observe(Consumer onEvent) {
        Preconditions.checkNotNullParameter(onEvent, "onEvent");

        // After disposal this returns a closeable without subscribing to lens core.
        if (compositeDisposable.disposed) {
            return new IndexedCloseable(23);
        }

        EventStream completable = this.lensCore;

        // Each lens core emission is switched to the events from LensEventMapper. startWith makes
        // Idle the first event every observer sees, and distinctUntilChanged drops an event equal
        // to the one just before it, so Idle followed by Idle is delivered once.
        Disposable disposable = completable.switchMap(new LensEventMapper(this))
            .startWith(
                LensesComponent.Processor.Event.Idle.INSTANCE
            )
            .distinctUntilChanged()
            .subscribe(
                event -> onEvent.accept(event),
                Callbacks.ERROR_CONSUMER, Callbacks.EMPTY_ACTION
            );

        CompositeDisposable compositeDisposable =
            this.compositeDisposable;

        Preconditions.checkValueNotNull(
            compositeDisposable,
            "compositeDisposable"
        );

        // The subscription goes into the container and is also handed back to the caller as a
        // Closeable.
        compositeDisposable.add(disposable);

        return DisposableCloseables.of(disposable);
    }

    @Override
    public final void warmup(
        LensesComponent.Lens lens,
        LensesComponent.Lens.LaunchData launchData,
        Consumer consumer
    ) {
        Preconditions.checkNotNullParameter(lens, "lens");
        Preconditions.checkNotNullParameter(launchData, "launchData");
        Preconditions.checkNotNullParameter(consumer, "callback");

        if (compositeDisposable.disposed) {
            consumer.accept(false);
            return;
        }

        // Uses the same id rule as apply: a null or blank id answers false before any repository
        // is looked up.
        String id = lens.getId();
        Object key;

        if (id == null) {
            key = NoLensId.INSTANCE;
        } else {
            String stringId = id.toString();

            if (StringExtensions.isBlank((CharSequence) stringId)) {
                key = NoLensId.INSTANCE;
            } else {
                key = new LensId(stringId);
            }
        }

        if (!(key instanceof LensId)) {
            consumer.accept(false);
            return;
        }

        QueryEngine repository = (QueryEngine)
            groupLensRepositoryProvider.invoke(lens.getGroupId());

        // Unlike apply, a missing repository is logged as a warning with the group id before false
        // is reported.
        if (repository == null) {
            Logger3.INSTANCE.warn("DefaultLensProcessor",
                "Warmup aborted: no repository for groupId=" + lens.getGroupId());

            consumer.accept(false);
            return;
        }

        CompositeDisposable compositeDisposable =
            this.compositeDisposable;

        // Only the first non-empty query result is used. FlatMapCompletion then runs
        // LensLaunchMapper for it, and unlike the apply path no useCases flag is passed.
        QueryObservable observable = repository.<AbstractStream>query(new BatchQueryCriteria((LensId) key))
            .filter(NonEmptyListPredicate.INSTANCE)
            .take(1L);

        LensLaunchMapper flattenMapper = new LensLaunchMapper(
            this, (LensId) key, launchData
        );

        observable.getClass();
        // The check is given Integer.MAX_VALUE, which is positive, so it always passes.
        ArgumentChecks.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");

        // Unlike apply, each warmup subscription is added to compositeDisposable itself, so
        // several warmups can run side by side and none takes over another's slot.
        compositeDisposable.add(
            new FlatMapCompletion(observable, flattenMapper)
                .subscribe(
                    new IndexedCallbackAction(consumer, 1),
                    new LensWarmupErrorHandler(lens, consumer)
                )
        );
    }

    @Override
    public final Closeable connectInput(UserProcessor.Input userInput) {
        Preconditions.checkNotNullParameter(userInput, "input");

        // The remaining connectInput overloads share one shape. Each switchMaps the processor
        // stream onto a connector built from the input, subscribes into compositeDisposable with
        // an empty consumer and returns the result as a Closeable. None of them checks the
        // disposed flag.
        EventStream completable =
            userProcessor.switchMap(new UserProcessorMapper(userInput));

        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Preconditions.checkNotNullParameter(compositeDisposable, "container");

        return DisposableCloseables.of(completable.subscribeInto(Callbacks.EMPTY_CONSUMER, compositeDisposable));
    }

    @Override
    public final Closeable connectInput(LocationProcessor.Input input) {
        Preconditions.checkNotNullParameter(input, "input");

        EventStream completable = locationProcessor.switchMap(new LocationInputConnector(input));

        CompositeDisposable compositeDisposable =
            this.compositeDisposable;

        Preconditions.checkNotNullParameter(compositeDisposable, "container");
        return DisposableCloseables.of(completable.subscribeInto(Callbacks.EMPTY_CONSUMER, compositeDisposable));
    }

    @Override
    public final Closeable connectInput(SafeRenderAreaProcessor.Input input) {
        Preconditions.checkNotNullParameter(input, "input");

        EventStream completable = safeRenderAreaProcessor.
            switchMap(new SafeRenderAreaConnector(input));

        CompositeDisposable compositeDisposable =
            this.compositeDisposable;

        Preconditions.checkNotNullParameter(compositeDisposable, "container");

        return DisposableCloseables.of(completable.subscribeInto(Callbacks.EMPTY_CONSUMER, compositeDisposable));
    }

    @Override
    public final Closeable connectInput(MediaProcessor.Input input) {
        Preconditions.checkNotNullParameter(input, "input");

        EventStream completable =
            mediaProcessor.switchMap(new ConnectInputFunction(input));

        CompositeDisposable compositeDisposable =
            this.compositeDisposable;

        Preconditions.checkNotNullParameter(compositeDisposable, "container");

        return DisposableCloseables.of(
            completable.subscribeInto(Callbacks.EMPTY_CONSUMER, compositeDisposable)
        );
    }

    /**
     * Delegates to the interface's default implementation, passing this processor.
     */
    @Override
    public final void apply(
        LensesComponent.Lens lens,
        LensesComponent.Lens.LaunchData launchData,
        Consumer consumer
    ) {
        LensesComponent.Processor.DefaultImpls.apply(this, lens, launchData, consumer);
    }

    @Override
    public final void apply(LensesComponent.Lens lens, Consumer consumer) {
        LensesComponent.Processor.DefaultImpls.apply(this, lens, consumer);
    }

    public static final void noOp() {}
}
