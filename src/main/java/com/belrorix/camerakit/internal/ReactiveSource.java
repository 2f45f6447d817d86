/*
 * Base for single-value reactive sources. Static factories wrap a value, a callable, a supplier,
 * an emitter task or several sources, and instance methods wrap this source in an operator class
 * such as map, flatMap, timeout or a scheduler hop. Nothing runs until subscribe or onSubscribe
 * calls subscribeActual, which each subclass implements to signal one result or an error to a
 * Subscriber2. Several methods are aliases that only forward to another.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

public abstract class ReactiveSource extends Single {
    /**
     * Takes only a scheduler: the unit checked is the constant MILLISECONDS, and it is not passed
     * to TimerSource.
     */
    public static TimerSource interval(TaskScheduler scheduler) {
        Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new TimerSource(scheduler);
    }

    public static DeferredSingle defer(Provider3 provider3) {
        // requireNonNull throws a NullPointerException with the given message at once, at assembly
        // time rather than at subscription.
        Objects.requireNonNull(provider3, "supplier is null");
        return new DeferredSingle(provider3);
    }

    public static CallableSource fromCallable(Callable callable) {
        Objects.requireNonNull(callable, "callable is null");
        return new CallableSource(callable);
    }

    public static JustSource just(Object obj) {
        Objects.requireNonNull(obj, "item is null");
        return new JustSource(obj);
    }

    /** A source of the value ({@link #just}). */
    public static JustSource single(Object obj) {
        return just(obj);
    }

    /** A source that the emitter task signals ({@link #create}). */
    public static CreateSource single(Subscriber3 source) {
        return create(source);
    }

    public static JustSource of(Object obj) {
        return just(obj);
    }

    public static CreateSource of(Subscriber3 source) {
        return create(source);
    }

    public static ReactiveSource combineLatest(SubscribeOnSource first, CompletionListener second, ElementAtSource third, TriFunction function) {
        Objects.requireNonNull(second, "source2 is null");
        // The three sources are joined with ZippedSource, and TripleArgFunction adapts function to
        // receive their three results.
        TripleArgFunction zipper = new TripleArgFunction(function);
        CompletionListener[] sources = {first, second, third};
        return new ZippedSource(sources, zipper);
    }

    /** The same, for any three single-value sources. */
    public static ReactiveSource combineLatest(CompletionListener first, CompletionListener second, CompletionListener third, TriFunction function) {
        Objects.requireNonNull(first, "source1 is null");
        Objects.requireNonNull(second, "source2 is null");
        Objects.requireNonNull(third, "source3 is null");
        CompletionListener[] sources = {first, second, third};
        return new ZippedSource(sources, new TripleArgFunction(function));
    }

    public static CreateSource create(Subscriber3 source) {
        Objects.requireNonNull(source, "source is null");
        return new CreateSource(source);
    }

    /**
     * Subclasses deliver their signals to the observer here; within this class it is reached only
     * through onSubscribe.
     */
    public abstract void subscribeActual(Subscriber2 observer);

    public final ReactiveSource zipWith(SecondarySource other) {
        PairCombiner combiner = PairCombiner.INSTANCE;
        Objects.requireNonNull(other, "source2 is null");
        PairFunctionAdapter zipper = new PairFunctionAdapter(combiner);
        // This source comes first in the array, so its value is the first argument to
        // PairCombiner.INSTANCE.
        CompletionListener[] sources = {this, other};
        return new ZippedSource(sources, zipper);
    }

    public final ReactiveSource compose(CompletionTransformer transformer) {
        Objects.requireNonNull(transformer, "transformer is null");
        CompletionListener source = transformer.apply(this);
        Objects.requireNonNull(source, "source is null");
        // A transformer result that is already a ReactiveSource is returned as is; any other
        // CompletionListener is wrapped in ListenerSource.
        return source instanceof ReactiveSource ? (ReactiveSource) source : new ListenerSource(source);
    }

    public final SubscribeOnSource subscribeOn(TaskScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SubscribeOnSource(this, scheduler);
    }

    public final UnsubscribeOnSource unsubscribeOn(TaskScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new UnsubscribeOnSource(this, scheduler);
    }

    public final MappedSource map(ValueMapper f) {
        return new MappedSource(this, f);
    }

    public final ErrorReturnSource mapOptional(ValueMapper f) {
        Objects.requireNonNull(f, "itemSupplier is null");
        // ErrorReturnSource takes either a mapper or a fixed item; here the item is null, while
        // onErrorReturnItem passes a null mapper.
        return new ErrorReturnSource(this, f, null);
    }

    public final DoOnSuccessSource doOnSuccess(ResultConsumer consumer) {
        return new DoOnSuccessSource(this, consumer);
    }

    public final FlatMapMaybeSource flatMapMaybe(ValueMapper f) {
        return new FlatMapMaybeSource(this, f);
    }

    public final ErrorReturnSource onErrorReturnItem(Object obj) {
        Objects.requireNonNull(obj, "item is null");
        return new ErrorReturnSource(this, null, obj);
    }

    /** The error mapped to a value ({@link #mapOptional}). */
    public final ErrorReturnSource onErrorReturn(ValueMapper f) {
        return mapOptional(f);
    }

    /** Fails with a TimeoutException when no value or error comes within the timeout. */
    public final TimeoutSource timeout(long timeout, TimeUnit unit, TaskScheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new TimeoutSource(this, timeout, unit, scheduler);
    }

    public final ObserveOnSource observeOn(TaskScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObserveOnSource(this, scheduler);
    }

    public final DoOnErrorSource doOnError(ResultConsumer consumer) {
        return new DoOnErrorSource(this, consumer);
    }

    public final DoOnDisposeSource doOnDispose(Action action) {
        Objects.requireNonNull(action, "onDispose is null");
        return new DoOnDisposeSource(this, action);
    }

    public final FlatMapSource flatMap(ValueMapper f) {
        return new FlatMapSource(this, f);
    }

    public final ConsumerObserver subscribe(ResultConsumer onSuccess, ResultConsumer onError) {
        Objects.requireNonNull(onSuccess, "onSuccess is null");
        // The ConsumerObserver is subscribed and then returned, so the caller holds the
        // subscription.
        ConsumerObserver lambdaObserver = new ConsumerObserver(onSuccess, onError);
        onSubscribe(lambdaObserver);
        return lambdaObserver;
    }

    public final CompletionSource flatMapCompletion(ValueMapper f) {
        return new FlatMapCompletionSource(this, f);
    }

    public final EventStream flatMapStream(ValueMapper f) {
        return new FlatMapStreamSource(this, f);
    }

    public final EventStream toStream() {
        // A source that implements StreamConvertible supplies its own stream; any other source is
        // wrapped in SingleToStream.
        EventStream stream = this instanceof StreamConvertible ? ((StreamConvertible) this).toStream() : new SingleToStream(this);
        return stream;
    }

    /** The same as {@link #toStream}, under the name the legal processor gives it. */
    public final EventStream toObservable() {
        return toStream();
    }

    /** {@link #onSubscribe(Subscriber2)} under the name some users give it. */
    public final void subscribe(Subscriber2 observer) {
        onSubscribe(observer);
    }

    @Override
    public final void onSubscribe(Subscriber2 observer) {
        Objects.requireNonNull(observer, "observer is null");
        // A NullPointerException from subscribeActual is rethrown unchanged. Any other throwable
        // that ErrorHandler.throwIfFatal lets through becomes the cause of a new
        // NullPointerException, so callers see one exception type.
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            NullPointerException nullPointerException = new NullPointerException("subscribeActual failed");
            nullPointerException.initCause(error);
            throw nullPointerException;
        }
    }

    public final DebounceSource debounce(long delay, TimeUnit timeUnit, TaskScheduler scheduler) {
        Objects.requireNonNull(timeUnit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // delay is passed through to DebounceSource without a range check here.
        return new DebounceSource(this, delay, timeUnit, scheduler);
    }
}
