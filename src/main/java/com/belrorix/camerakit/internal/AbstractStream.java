/*
 * Factories build leaf sources, and operators wrap the stream they are called on in a node that
 * keeps it as upstream, so a pipeline is a chain of nodes that does nothing until subscribed.
 * Subscribing the last node makes it subscribe a fresh observer to its upstream, and so on back to
 * the leaf, giving each subscription its own observers and state such as counters, queues and
 * flags. Values and end signals then flow downstream through those observers, while dispose
 * travels upstream through their upstream handles. Sources that are not AbstractStream instances
 * join through wrap and the static subscribeTo.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The root of the stream classes: a source that signals values, an error or completion to each
 * observer that subscribes. A subclass attaches an observer in the one subscribe hook it
 * overrides (subscribeActual or c, taking the observer type it names); subscribe() reaches that
 * hook, bridging the observer to the type the hook takes.
 * <p>
 * The factories and operators return {@link Completable}, which every stream type name stands
 * above, so a result can be kept under any of them. The short names (a, b, d, g, j ...) are the
 * operators under the names their users call.
 */
public abstract class AbstractStream implements SubscriptionConsumer, SubscribableSource, CompletionSource {
    public static final int BUFFER_SIZE = 128;

    // ---- subscribing -------------------------------------------------------------------------

    public final void subscribe(Subscriber5 observer) {
        // A null observer fails here with NullPointerException before any hook runs.
        Objects.requireNonNull(observer, "observer is null");
        // A NullPointerException thrown by a hook is rethrown unchanged; any other Throwable that
        // ErrorHandler.throwIfFatal lets through is reported to RxErrors.onError and then thrown
        // as the cause of a new NullPointerException, so a failed subscription reaches the caller
        // under that one type unless throwIfFatal throws something itself.
        try {
            subscribeActual(observer);
        } catch (NullPointerException error) {
            throw error;
        } catch (Throwable error) {
            ErrorHandler.throwIfFatal(error);
            RxErrors.onError(error);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(error);
            throw npe;
        }
    }

    /**
     * This overload and the ones below cast their observer to Subscriber5 and take the path above;
     * an observer that is not also a Subscriber5 fails with ClassCastException before any hook
     * runs.
     */
    @Override
    public final void subscribe(EventObserver observer) {
        subscribe((Subscriber5) observer);
    }

    public final void subscribe(ValueObserver observer) {
        subscribe((Subscriber5) observer);
    }

    @Override
    public final void onSubscribe(Subscriber2 observer) {
        subscribe((Subscriber5) observer);
    }

    public final void a(Subscriber5 observer) {
        subscribe(observer);
    }

    public final void b(Subscriber5 observer) {
        subscribe(observer);
    }

    /**
     * The default hooks form a chain: each one bridges the observer to the next observer type and
     * calls the next hook, from here through c and the subscribeActual overloads down to
     * subscribeTo. A subclass overrides the hook whose observer type it wants and the chain stops
     * there; overriding none ends in the exception below.
     */
    public void subscribeActual(Subscriber5 observer) {
        c(observer);
    }

    public void c(Subscriber5 observer) {
        c(Observers.asSequenceObserver(observer));
    }

    public void c(SequenceObserver observer) {
        subscribeActual(Observers.asObserver(observer));
    }

    public void subscribeActual(Observer observer) {
        subscribeActual(Observers.asSubscriber2(observer));
    }

    public void subscribeActual(Subscriber2 observer) {
        subscribeActual(Observers.asCompletableObserver(observer));
    }

    public void subscribeActual(CompletableObserver observer) {
        subscribeActual(Observers.asEventObserver(observer));
    }

    public void subscribeActual(EventObserver observer) {
        subscribeActual(Observers.asValueObserver(observer));
    }

    public void subscribeActual(ValueObserver observer) {
        subscribeTo(observer);
    }

    public void subscribeTo(ValueObserver observer) {
        // Reached only when no hook in the chain is overridden; the message carries the name of
        // the concrete class that overrides none.
        throw new IllegalStateException(getClass().getName() + " overrides no subscribe hook");
    }

    /**
     * The RequestPriority constants fill the callbacks that are not given, and the returned handle
     * is built as in the three-callback form.
     */
    public final StreamSubscription subscribe() {
        return subscribe(RequestPriority.EMPTY_CONSUMER, RequestPriority.ERROR_CONSUMER, RequestPriority.EMPTY_ACTION);
    }

    public final StreamSubscription subscribe(ResultConsumer onNext) {
        return subscribe(onNext, RequestPriority.ERROR_CONSUMER, RequestPriority.EMPTY_ACTION);
    }

    public final StreamSubscription subscribe(ResultConsumer onNext, ResultConsumer onError) {
        return subscribe(onNext, onError, RequestPriority.EMPTY_ACTION);
    }

    public final StreamSubscription subscribe(ResultConsumer onNext, ResultConsumer onError, Action onComplete) {
        // All three callbacks must be non-null, so a caller that wants a default passes the
        // matching RequestPriority constant, as the shorter overloads do.
        Objects.requireNonNull(onNext, "onNext is null");
        Objects.requireNonNull(onError, "onError is null");
        Objects.requireNonNull(onComplete, "onComplete is null");
        // onComplete is adapted by RequestPriority.completion before it reaches the
        // CallbackObserver, and the returned handle comes from Disposables.of over that same
        // observer.
        CallbackObserver observer = new CallbackObserver(onNext, onError, RequestPriority.completion(onComplete));
        subscribe(observer);
        return Disposables.of(observer);
    }

    /** subscribe under the name some users give it. */
    public final StreamSubscription subscribeWithPriority(ResultConsumer onNext, ResultConsumer onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
    }

    /**
     * Short forms of the subscribe overloads above, with the same argument checks and defaults.
     */
    public final StreamSubscription a(ResultConsumer onNext, ResultConsumer onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
    }

    public final StreamSubscription a(ResultConsumer onNext, ResultConsumer onError) {
        return subscribe(onNext, onError);
    }

    public final StreamSubscription a(ResultConsumer onNext) {
        return subscribe(onNext);
    }

    /** Subscribes the callbacks and keeps the subscription in the container until it ends. */
    public final StreamSubscription a(ResultConsumer onNext, CompositeDisposable container) {
        ChildEventHandler observer = new ChildEventHandler(container, onNext);
        // The observer joins the container before subscribing, so the container already holds it
        // when the first signal arrives and disposing the container reaches this subscription from
        // then on.
        container.add(observer);
        subscribe(observer);
        return observer;
    }

    /**
     * Returns the observer passed in, so a caller keeps its own observer type and can use it after
     * subscribing.
     */
    public final Subscriber5 subscribeWith(Subscriber5 observer) {
        subscribe(observer);
        return observer;
    }

    // ---- sources -----------------------------------------------------------------------------

    public static CompletedSource just(Object value) {
        // just(null) fails here with NullPointerException, and so does fromArray with a single
        // null item, since it forwards to just.
        Objects.requireNonNull(value, "item is null");
        return new CompletedSource(value);
    }

    /**
     * d and complete are further names for just, with the same null check.
     */
    public static CompletedSource d(Object value) {
        return just(value);
    }

    public static CompletedSource complete(Object value) {
        return just(value);
    }

    /**
     * of is fromArray under another name.
     */
    public static Completable of(Object... values) {
        return fromArray(values);
    }

    public static Completable fromArray(Object... values) {
        Objects.requireNonNull(values, "items is null");
        // The length picks the source: none gives empty(), one goes through just (so an array
        // holding only null throws), and two or more become an IterableObservable over
        // Arrays.asList of the array. Example: of("x") is just("x").
        if (values.length == 0) {
            return empty();
        }
        if (values.length == 1) {
            return just(values[0]);
        }
        return wrap(new IterableObservable(Arrays.asList(values)));
    }

    public static Completable fromIterable(Iterable values) {
        Objects.requireNonNull(values, "source is null");
        // Unlike fromArray, there is no shortcut for empty or one-item iterables; the iterable is
        // handed to IterableObservable as it is.
        return wrap(new IterableObservable(values));
    }

    public static Completable empty() {
        return gt3.a;
    }

    public static Completable never() {
        // A new instance on each call.
        return new Never();
    }

    public static Completable error(Throwable error) {
        // Fail keeps this one error object and delivers it to every observer that subscribes.
        Objects.requireNonNull(error, "throwable is null");
        return new Fail(error);
    }

    public static SafeObservable create(EmitterSource source) {
        Objects.requireNonNull(source, "source is null");
        return new SafeObservable(source);
    }

    public static SafeObservable create(Publisher source) {
        Objects.requireNonNull(source, "source is null");
        // The Publisher is adapted into an EmitterSource that hands it the emitter unchanged, so
        // each create overload ends in a SafeObservable.
        return new SafeObservable(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                source.subscribe(emitter);
            }
        });
    }

    public static SafeObservable create(StreamOnSubscribe source) {
        Objects.requireNonNull(source, "source is null");
        // The same adaptation for a StreamOnSubscribe.
        return new SafeObservable(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                source.subscribe(emitter);
            }
        });
    }

    /**
     * a and b with a subscribe function are short names for create, returning its result under the
     * wider Completable type.
     */
    public static Completable a(StreamOnSubscribe source) {
        return create(source);
    }

    public static Completable b(StreamOnSubscribe source) {
        return create(source);
    }

    public static Completable a(Publisher source) {
        return create(source);
    }

    public static Completable a(EmitterSource source) {
        return create(source);
    }

    public static CallableSource fromCallable(Callable callable) {
        // The callable is not called here; only its null check happens now.
        Objects.requireNonNull(callable, "callable is null");
        return new CallableSource(callable);
    }

    public static ObservableDefer defer(Provider3 supplier) {
        Objects.requireNonNull(supplier, "supplier is null");
        return new ObservableDefer(supplier);
    }

    public static ObservableDefer a(Provider3 supplier) {
        return defer(supplier);
    }

    public static Completable wrap(SubscriptionConsumer source) {
        Objects.requireNonNull(source, "source is null");
        // A source that is already a Completable is returned as it is, adding no layer; anything
        // else goes into a Wrap, which is a Completable and so has the operators.
        if (source instanceof Completable) {
            return (Completable) source;
        }
        return new Wrap(source);
    }

    public static Completable interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // Negative delays become 0. Example: interval(-5, 100, MILLISECONDS, s) schedules the
        // first tick with delay 0 and the following ones every 100 ms.
        return new Interval(Math.max(0L, initialDelay), Math.max(0L, period), unit, scheduler);
    }

    public static Completable interval(long period, TimeUnit unit, Scheduler scheduler) {
        // The period doubles as the initial delay, so the first value, 0, is scheduled one period
        // after subscribing.
        return interval(period, period, unit, scheduler);
    }

    public static Completable a(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        return interval(initialDelay, period, unit, scheduler);
    }

    public static Completable timer(long delay, TimeUnit unit, Scheduler scheduler) {
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // A negative delay becomes 0.
        return new Timer(Math.max(0L, delay), unit, scheduler);
    }

    public static Completable timer(long delayMillis, Scheduler scheduler) {
        // delayMillis is always read as milliseconds.
        return timer(delayMillis, TimeUnit.MILLISECONDS, scheduler);
    }

    public static Completable merge(SubscriptionConsumer... sources) {
        // The sources are emitted by fromArray and flatMapped with RequestPriority.IDENTITY at a
        // concurrency limit of Integer.MAX_VALUE, so no source is held back waiting for another to
        // finish.
        return fromArray((Object[]) sources).flatMap(RequestPriority.IDENTITY);
    }

    public static Completable merge(Iterable sources) {
        return fromIterable(sources).flatMap(RequestPriority.IDENTITY);
    }

    public static Completable a(SubscriptionConsumer[] sources) {
        // Short name for merge over an array.
        return merge(sources);
    }

    public static Completable concat(SubscriptionConsumer... sources) {
        // The sources go through concatMap, so they are taken in array or iteration order.
        return fromArray((Object[]) sources).concatMap(RequestPriority.IDENTITY);
    }

    public static Completable concat(Iterable sources) {
        return fromIterable(sources).concatMap(RequestPriority.IDENTITY);
    }

    public static Completable combineLatest(Iterable sources, ValueMapper combiner) {
        // The iterable is read into a list now, at call time; later changes to it do not reach a
        // subscription.
        ArrayList list = new ArrayList();
        for (Object source : sources) {
            list.add(source);
        }
        // toArray with a zero-length SubscriptionConsumer array gives an array of exact size; an
        // element of another type throws ArrayStoreException here.
        return new CombineLatest((SubscriptionConsumer[]) list.toArray(new SubscriptionConsumer[0]), combiner);
    }

    public static Completable combineLatest(SubscriptionConsumer[] sources, ValueMapper combiner) {
        return new CombineLatest(sources, combiner);
    }

    public static Completable combineLatest(ValueMapper combiner, SubscriptionConsumer... sources) {
        return new CombineLatest(sources, combiner);
    }

    public static Completable combineLatest(SubscriptionConsumer first, SubscriptionConsumer second, Object combiner) {
        // Here the combiner is an Object adapted by RequestPriority.arrayMapper, while the array
        // and Iterable forms take a ValueMapper as it is.
        return new CombineLatest(new SubscriptionConsumer[]{first, second}, RequestPriority.arrayMapper(combiner));
    }

    public static Completable combineLatest(Object combiner, SubscriptionConsumer first, SubscriptionConsumer second) {
        // Argument order swapped; the call is the same as above.
        return combineLatest(first, second, combiner);
    }

    public static Completable combineLatest(SubscriptionConsumer first, SubscriptionConsumer second,
            SubscriptionConsumer third, Object combiner) {
        return new CombineLatest(new SubscriptionConsumer[]{first, second, third}, RequestPriority.arrayMapper(combiner));
    }

    /** The latest values of three sources as a kotlin.Triple, once each has emitted. */
    public static Completable combineLatest(SubscriptionConsumer first, SubscriptionConsumer second,
            SubscriptionConsumer third) {
        return new CombineLatest(new SubscriptionConsumer[]{first, second, third}, new ValueMapper() {
            // The combiner gets the latest values as one array in source order, so row[0] comes
            // from first and row[2] from third.
            @Override
            public Object apply(Object values) {
                Object[] row = (Object[]) values;
                return new kotlin.Triple(row[0], row[1], row[2]);
            }
        });
    }

    public static Completable a(Object combiner, SubscriptionConsumer first, SubscriptionConsumer second) {
        // Short name for the two-source combineLatest with the combiner first.
        return combineLatest(first, second, combiner);
    }

    public static Completable combine(SubscriptionConsumer[] sources, ValueMapper combiner) {
        // combine is another name for the array form of combineLatest.
        return combineLatest(sources, combiner);
    }

    public static Completable zip(SubscriptionConsumer first, SubscriptionConsumer second, Object zipper) {
        // The zipper object goes through RequestPriority.arrayMapper, as in the two-source
        // combineLatest.
        return new Zip(new SubscriptionConsumer[]{first, second}, RequestPriority.arrayMapper(zipper));
    }

    public static Completable zip(Iterable sources, ValueMapper zipper) {
        // As with combineLatest, the iterable is copied into an array at call time.
        ArrayList list = new ArrayList();
        for (Object source : sources) {
            list.add(source);
        }
        return new Zip((SubscriptionConsumer[]) list.toArray(new SubscriptionConsumer[0]), zipper);
    }

    // ---- operators ---------------------------------------------------------------------------

    /** The value converter makes of this stream (converter.apply(this)). */
    public final Object convert(ValueMapper converter) {
        Objects.requireNonNull(converter, "converter is null");
        // The converter gets this stream itself, and its result is returned unchecked and uncast.
        return converter.apply(this);
    }

    public final xu3 map(ValueMapper mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new xu3(this, mapper);
    }

    public final xu3 g(ValueMapper mapper) {
        return map(mapper);
    }

    public final Completable filter(Predicate2 predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        // Values the predicate rejects are dropped; a predicate that throws ends the stream with
        // that error.
        return new Filter(this, predicate);
    }

    /** The values that the predicate accepts ({@link #filter}), as the session's users call it. */
    public final Completable awaitRequest(Predicate2 predicate) {
        return filter(predicate);
    }

    public final xu3 ofType(Class type) {
        Objects.requireNonNull(type, "clazz is null");
        // isInstance is false for null and for other types, so cast only sees instances of type
        // and cannot fail on them.
        return filter(type::isInstance).cast(type);
    }

    public final xu3 a(Class type) {
        // a casts without filtering, so a value of another type makes type.cast throw
        // ClassCastException inside the mapper; b filters first and drops such values.
        return cast(type);
    }

    public final xu3 b(Class type) {
        return ofType(type);
    }

    public final xu3 cast(Class type) {
        Objects.requireNonNull(type, "clazz is null");
        // type.cast passes null through and throws ClassCastException for a value of another type.
        return map(new ValueMapper() {
            @Override
            public Object apply(Object value) {
                return type.cast(value);
            }
        });
    }

    public final Completable switchMap(ValueMapper mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new SwitchMap(this, mapper);
    }

    /**
     * j and transform are short names for switchMap.
     */
    public final Completable j(ValueMapper mapper) {
        return switchMap(mapper);
    }

    /** switchMap under the name the web socket request handler gives it. */
    public final Completable transform(ValueMapper mapper) {
        return switchMap(mapper);
    }

    public final Completable flatMap(ValueMapper mapper) {
        // With Integer.MAX_VALUE as the limit, MergeObserver starts each mapped source as soon as
        // it is made instead of queuing it.
        return flatMap(mapper, Integer.MAX_VALUE);
    }

    public final Completable flatMap(ValueMapper mapper, int maxConcurrency) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new FlatMap(this, mapper, maxConcurrency);
    }

    public final Completable flatMap(ValueMapper mapper, int maxConcurrency, Object mode) {
        // The mode is not used; the call is flatMap with the given limit.
        return flatMap(mapper, maxConcurrency);
    }

    /** flatMap under its short name; the inner streams push their items, so bufferSize is unused. */
    public final Completable a(ValueMapper mapper, int maxConcurrency, int bufferSize) {
        return flatMap(mapper, maxConcurrency);
    }

    public final Completable concatMap(ValueMapper mapper) {
        // The two false flags make ConcatMap use a ConcatSourceObserver over a SerializedObserver;
        // concatMapDelayError sets both flags and gets a SourceQueueObserver with delayErrors set.
        Objects.requireNonNull(mapper, "mapper is null");
        return new ConcatMap(this, mapper, false, false);
    }

    public final Completable concatMapDelayError(ValueMapper mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new ConcatMap(this, mapper, true, true);
    }

    public final Completable flatMapCompletable(ValueMapper mapper) {
        // The inner values are merged and then dropped by ignoreElements, so downstream sees only
        // the subscription and the final error or completion.
        return flatMap(mapper).ignoreElements();
    }

    public final Completable switchMapCompletable(ValueMapper mapper) {
        Objects.requireNonNull(mapper, "mapper is null");
        return new SwitchMapCompletable(this, mapper);
    }

    public final Completable ignoreElements() {
        // All callbacks null and dropValues true: values are swallowed, and only onSubscribe,
        // onError and onComplete reach downstream.
        return new Peek(this, null, null, null, null, null, true);
    }

    public final Completable peek(ResultConsumer onNext) {
        // peek is another name for doOnNext.
        return doOnNext(onNext);
    }

    public final Completable doOnNext(ResultConsumer onNext) {
        Objects.requireNonNull(onNext, "onNext is null");
        return new Peek(this, onNext, null, null, null, null, false);
    }

    public final Completable doOnError(ResultConsumer onError) {
        Objects.requireNonNull(onError, "onError is null");
        return new Peek(this, null, onError, null, null, null, false);
    }

    public final Completable doOnComplete(Action onComplete) {
        Objects.requireNonNull(onComplete, "onComplete is null");
        return new Peek(this, null, null, onComplete, null, null, false);
    }

    public final Completable doOnSubscribe(ResultConsumer onSubscribe) {
        Objects.requireNonNull(onSubscribe, "onSubscribe is null");
        return new Peek(this, null, null, null, onSubscribe, null, false);
    }

    /** Runs onTerminate when the stream ends, with an error or completion, before the end goes downstream. */
    public final Completable doOnTerminate(Action onTerminate) {
        Objects.requireNonNull(onTerminate, "onTerminate is null");
        // The error argument is ignored: onTerminate runs from the onError slot for an error and
        // from the onComplete slot for completion, so it runs for either end.
        ResultConsumer onError = new ResultConsumer() {
            @Override
            public void accept(Object error) {
                onTerminate.run();
            }
        };
        return new Peek(this, null, onError, onTerminate, null, null, false);
    }

    public final Completable doOnDispose(Action onDispose) {
        Objects.requireNonNull(onDispose, "onDispose is null");
        return new Peek(this, null, null, null, null, onDispose, false);
    }

    public final Completable doFinally(Action onFinally) {
        Objects.requireNonNull(onFinally, "onFinally is null");
        return new Finally(this, onFinally);
    }

    public final Completable observeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ObserveOn(this, scheduler);
    }

    public final Completable subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new SubscribeOn(this, scheduler);
    }

    /**
     * Of the one-letter forms, b subscribes on the scheduler while c and a both observe on it.
     */
    public final Completable b(Scheduler scheduler) {
        return subscribeOn(scheduler);
    }

    public final Completable c(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    public final Completable a(Scheduler scheduler) {
        return observeOn(scheduler);
    }

    public final Completable unsubscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new UnsubscribeOn(this, scheduler);
    }

    public final Completable distinct() {
        // Each value passed is remembered for the whole subscription, so memory grows with the
        // number of distinct values.
        return new DistinctAll(this);
    }

    public final Completable distinctUntilChanged() {
        // Equality is judged by an ObjectEqualityComparer unless a checker is given.
        return distinctUntilChanged(new ObjectEqualityComparer());
    }

    public final Completable distinctUntilChanged(EquivalenceChecker checker) {
        Objects.requireNonNull(checker, "comparer is null");
        // The source goes through wrap first, which returns this stream as it is when it is
        // already a Completable.
        return new FilteredObservable2(wrap(this), checker);
    }

    /**
     * d is a short name for distinctUntilChanged.
     */
    public final Completable d() {
        return distinctUntilChanged();
    }

    public final Completable startWith(Object item) {
        // The item goes through just, so it must be non-null; concat puts it ahead of this
        // stream's values. Example: a stream of 2, 3 with startWith(1) gives 1, 2, 3.
        return concat(just(item), this);
    }

    public final Completable startWithItem(Object item) {
        return startWith(item);
    }

    public final Completable startWith(SubscriptionConsumer other) {
        return concat(other, this);
    }

    public final Completable f(Object item) {
        return startWith(item);
    }

    public final Completable take(long count) {
        // take(0) is allowed and completes at subscription; a negative count throws here, while
        // skip below accepts one.
        if (count < 0) {
            throw new IllegalArgumentException("count >= 0 required but it was " + count);
        }
        return new Take(this, count);
    }

    public final Completable skip(long count) {
        // A count of zero or less skips nothing, so no Skip node is added.
        if (count <= 0) {
            return wrap(this);
        }
        return new Skip(this, count);
    }

    public final Completable takeUntil(SubscriptionConsumer other) {
        Objects.requireNonNull(other, "other is null");
        return new TakeUntil(this, other);
    }

    public final Completable firstElement() {
        // The first value, or plain completion if the stream ends empty.
        return take(1);
    }

    public final Completable first(Object defaultItem) {
        // Example: first("none") on an empty stream gives "none"; on a, b it gives a.
        return take(1).defaultIfEmpty(defaultItem);
    }

    public final Completable lastElement() {
        return new Last(this);
    }

    public final Completable defaultIfEmpty(Object item) {
        return new DefaultIfEmpty(this, item);
    }

    /**
     * This stream as a flowable that treats unrequested items as mode says; the streams here push
     * every item as it comes, so it is this stream.
     */
    public final Completable toFlowable(BackpressureMode mode) {
        java.util.Objects.requireNonNull(mode, "mode is null");
        // Only the mode's null check happens; the returned stream is this one under wrap.
        return wrap(this);
    }

    /** toFlowable under its short name: this stream as a flowable ({@link yy1}). */
    public final yy1 a(BackpressureMode mode) {
        java.util.Objects.requireNonNull(mode, "mode is null");
        // Unlike toFlowable, this form returns a new FlowableOnBackpressureLatest over this
        // stream, whatever the mode.
        return new FlowableOnBackpressureLatest(this);
    }

    public final Completable toList() {
        return new ToList(this);
    }

    public final Completable scan(Object seed, ValueMapper accumulator) {
        // The accumulator later receives state and value packed into one array; see Scan below.
        return new Scan(this, seed, accumulator);
    }

    public final Completable mergeWith(SubscriptionConsumer other) {
        // mergeWith goes through merge, so this stream and other are both subscribed without
        // waiting; concatWith goes through concat, so other follows this one.
        return merge(this, other);
    }

    public final Completable a(SubscribableSource other) {
        return mergeWith(other);
    }

    public final Completable concatWith(SubscriptionConsumer other) {
        return concat(this, other);
    }

    public final Completable compose(ValueMapper transformer) {
        // The transformer must return a SubscriptionConsumer or the cast throws
        // ClassCastException; the result is then wrapped.
        return wrap((SubscriptionConsumer) transformer.apply(this));
    }

    public final Completable onErrorReturn(ValueMapper itemSupplier) {
        Objects.requireNonNull(itemSupplier, "itemSupplier is null");
        return new OnErrorReturn(this, itemSupplier);
    }

    public final Completable onErrorReturnItem(Object item) {
        // The mapper ignores the error and returns item each time.
        return onErrorReturn(new ValueMapper() {
            @Override
            public Object apply(Object error) {
                return item;
            }
        });
    }

    public final Completable onErrorComplete() {
        return new OnErrorComplete(this);
    }

    public final Completable onErrorResumeNext(ValueMapper fallback) {
        // fallback is called with the error and must return the source to continue with; see
        // OnErrorResume.
        return new OnErrorResume(this, fallback);
    }

    /**
     * A stream whose observers reach this one through operator: each subscribes here as the
     * observer operator.apply makes of it.
     */
    public final Completable lift(ObserverOperator operator) {
        Objects.requireNonNull(operator, "lifter is null");
        // The upstream is captured once, and operator.apply runs anew for each subscription, so
        // each subscriber gets its own wrapped observer.
        AbstractStream upstream = this;
        return new Completable() {
            @Override
            public void subscribeActual(Subscriber5 observer) {
                // A null from the operator throws NullPointerException here, which subscribe
                // rethrows as it is.
                upstream.subscribe(Objects.requireNonNull(operator.apply(observer), "Operator returned a null Observer"));
            }
        };
    }

    public final Completable hide() {
        // Always a new Wrap, even when this stream is a Completable, unlike wrap(this).
        return new Wrap(this);
    }

    public final Completable serialize() {
        // A SerializedObserver is put in front of each subscriber.
        return new Serialize(this);
    }

    /**
     * These two build nodes whose observers are the Timeout and Debounce classes below; timeout,
     * unit and scheduler are used per subscription.
     */
    public final Completable timeout(long timeout, TimeUnit unit, Scheduler scheduler) {
        return new Timeout(this, timeout, unit, scheduler);
    }

    public final Completable debounce(long timeout, TimeUnit unit, Scheduler scheduler) {
        return new Debounce(this, timeout, unit, scheduler);
    }

    /**
     * A connectable stream that keeps every signal of one connection to this stream and replays
     * them to each observer, early or late.
     */
    public final ReplayOnDemand replay() {
        // The same reference and the same buffer factory go to the connect source and to the
        // replay node, so both work on one current connection; each buffer the factory makes is a
        // BoundedReplayBuffer capped at Integer.MAX_VALUE.
        AtomicReference current = new AtomicReference();
        ExecutableTask buffers = () -> new BoundedReplayBuffer(Integer.MAX_VALUE);
        return new ReplayOnDemand(new SharedConnectSource(current, buffers), wrap(this), current, buffers);
    }

    public final PublishObservable publish() {
        // publish works on wrap(this), and share is publish().share().
        return new PublishObservable(wrap(this));
    }

    public final lv3 g() {
        return new lv3(this);
    }

    public SharedStream share() {
        return publish().share();
    }

    // ---- sources ------------------------------------------------------------------------------

    static final class Never extends Completable {
        @Override
        public void subscribeActual(Subscriber5 observer) {
            // EmptyQueue.NEVER is the only signal such an observer ever gets.
            observer.onSubscribe(EmptyQueue.NEVER);
        }
    }

    static final class Fail extends Completable {
        final Throwable error;

        Fail(Throwable error) {
            this.error = error;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            // onSubscribe comes before onError, so the observer has a handle before any other
            // signal.
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(this.error);
        }
    }
    static final class Wrap extends Completable {
        final SubscriptionConsumer source;

        Wrap(SubscriptionConsumer source) {
            this.source = source;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            // An AbstractStream is subscribed through subscribe, with its error handling; any
            // other source gets the observer bridged to an EventObserver.
            if (this.source instanceof AbstractStream) {
                ((AbstractStream) this.source).subscribe(observer);
            } else {
                this.source.subscribe(Observers.asEventObserver(observer));
            }
        }
    }

    /**
     * The same dispatch as Wrap, used by operators that subscribe to further sources of their own:
     * other, inner and fallback sources.
     */
    static void subscribeTo(SubscriptionConsumer source, Subscriber5 observer) {
        if (source instanceof AbstractStream) {
            ((AbstractStream) source).subscribe(observer);
        } else {
            source.subscribe(Observers.asEventObserver(observer));
        }
    }

    static final class Interval extends Completable {
        final long initialDelay;
        final long period;
        final TimeUnit unit;
        final Scheduler scheduler;

        Interval(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
            this.initialDelay = initialDelay;
            this.period = period;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            IntervalTask task = new IntervalTask(observer);
            // The task is both the downstream's handle and the holder of the scheduled work, which
            // setOnce stores in it after onSubscribe.
            observer.onSubscribe(task);
            DisposableHelper.setOnce(task,
                    this.scheduler.schedulePeriodicallyDirect(task, this.initialDelay, this.period, this.unit));
        }

        /**
         * An AtomicReference whose value is the scheduled handle, or DisposableHelper.DISPOSED
         * once disposed; run and isDisposed compare against that marker.
         */
        static final class IntervalTask extends java.util.concurrent.atomic.AtomicReference implements Runnable, StreamSubscription {
            final Subscriber5 downstream;
            long count;

            IntervalTask(Subscriber5 downstream) {
                this.downstream = downstream;
            }

            @Override
            public void run() {
                if (get() != DisposableHelper.DISPOSED) {
                    // Values count up from 0: the first tick emits 0, the third emits 2; a
                    // disposed task emits nothing.
                    this.downstream.onNext(Long.valueOf(this.count++));
                }
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return get() == DisposableHelper.DISPOSED;
            }
        }
    }

    static final class Timer extends Completable {
        final long delay;
        final TimeUnit unit;
        final Scheduler scheduler;

        Timer(long delay, TimeUnit unit, Scheduler scheduler) {
            this.delay = delay;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            TimerTask task = new TimerTask(observer);
            observer.onSubscribe(task);
            // Here replace, not setOnce, stores the scheduled handle in the task.
            DisposableHelper.replace(task, this.scheduler.scheduleDirect(task, this.delay, this.unit));
        }

        static final class TimerTask extends java.util.concurrent.atomic.AtomicReference implements Runnable, StreamSubscription {
            final Subscriber5 downstream;

            TimerTask(Subscriber5 downstream) {
                this.downstream = downstream;
            }

            @Override
            public void run() {
                // Emits one value, 0, and completes right after; nothing happens if the task was
                // disposed first.
                if (get() != DisposableHelper.DISPOSED) {
                    this.downstream.onNext(Long.valueOf(0L));
                    lazySet(EmptyQueue.INSTANCE);
                    this.downstream.onComplete();
                }
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                return get() == DisposableHelper.DISPOSED;
            }
        }
    }

    // ---- operator helpers -------------------------------------------------------------------

    /** An operator with one upstream. */
    abstract static class Upstream extends Completable {
        /**
         * The stream the operator was called on; each subscription subscribes a new observer to
         * it.
         */
        final AbstractStream source;

        Upstream(AbstractStream source) {
            this.source = source;
        }
    }

    /** An observer between an upstream and a downstream; disposing it disposes the upstream. */
    abstract static class Basic implements Subscriber5, StreamSubscription {
        final Subscriber5 downstream;
        Disposable upstream;
        /**
         * done is set by the first end signal; after it, values are ignored, errors go to RxErrors
         * and completions are dropped.
         */
        boolean done;

        Basic(Subscriber5 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // The upstream handle is kept only if DisposableHelper.validate accepts it; downstream
            // then gets this observer as its handle, so its dispose goes through dispose below.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable error) {
            // An error after the end is not sent on but reported to RxErrors.onError.
            if (this.done) {
                RxErrors.onError(error);
                return;
            }
            this.done = true;
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            // A completion after the end is dropped without a report.
            if (this.done) {
                return;
            }
            this.done = true;
            this.downstream.onComplete();
        }

        final void fail(Throwable error) {
            // throwIfFatal runs first, then the upstream is disposed so it is told to stop before
            // downstream hears of the error.
            ErrorHandler.throwIfFatal(error);
            this.upstream.dispose();
            onError(error);
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }

    static final class Filter extends Upstream {
        final Predicate2 predicate;

        Filter(AbstractStream source, Predicate2 predicate) {
            super(source);
            this.predicate = predicate;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                @Override
                public void onNext(Object value) {
                    if (this.done) {
                        return;
                    }
                    boolean pass;
                    try {
                        // A predicate that throws is handled by fail: upstream disposed, error
                        // sent on, and this value dropped.
                        pass = Filter.this.predicate.test(value);
                    } catch (Throwable error) {
                        fail(error);
                        return;
                    }
                    if (pass) {
                        this.downstream.onNext(value);
                    }
                }
            });
        }
    }

    /**
     * Null callbacks are skipped, so this one node serves each doOn operator and ignoreElements.
     */
    static final class Peek extends Upstream {
        final ResultConsumer onNext;
        final ResultConsumer onError;
        final Action onComplete;
        final ResultConsumer onSubscribe;
        final Action onDispose;
        /**
         * dropValues is true only for ignoreElements: values still reach the onNext callback but
         * not downstream.
         */
        final boolean dropValues;

        Peek(AbstractStream source, ResultConsumer onNext, ResultConsumer onError, Action onComplete, ResultConsumer onSubscribe,
                Action onDispose, boolean dropValues) {
            super(source);
            this.onNext = onNext;
            this.onError = onError;
            this.onComplete = onComplete;
            this.onSubscribe = onSubscribe;
            this.onDispose = onDispose;
            this.dropValues = dropValues;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                @Override
                public void onSubscribe(Disposable disposable) {
                    // If onSubscribe throws, the upstream is disposed, this observer is marked
                    // done, and downstream gets EmptyQueue.INSTANCE and then the error, so it
                    // still sees a handle before the error.
                    if (Peek.this.onSubscribe != null) {
                        try {
                            Peek.this.onSubscribe.accept(disposable);
                        } catch (Throwable error) {
                            ErrorHandler.throwIfFatal(error);
                            disposable.dispose();
                            this.done = true;
                            this.upstream = disposable;
                            this.downstream.onSubscribe(EmptyQueue.INSTANCE);
                            this.downstream.onError(error);
                            return;
                        }
                    }
                    super.onSubscribe(disposable);
                }

                @Override
                public void onNext(Object value) {
                    if (this.done) {
                        return;
                    }
                    if (Peek.this.onNext != null) {
                        try {
                            Peek.this.onNext.accept(value);
                        } catch (Throwable error) {
                            fail(error);
                            return;
                        }
                    }
                    if (!Peek.this.dropValues) {
                        this.downstream.onNext(value);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (this.done) {
                        RxErrors.onError(error);
                        return;
                    }
                    if (Peek.this.onError != null) {
                        try {
                            Peek.this.onError.accept(error);
                        } catch (Throwable thrown) {
                            ErrorHandler.throwIfFatal(thrown);
                            // When onError throws too, downstream gets a CompositeException of the
                            // original error and the thrown one.
                            error = new CompositeException(error, thrown);
                        }
                    }
                    super.onError(error);
                }

                @Override
                public void onComplete() {
                    if (this.done) {
                        return;
                    }
                    if (Peek.this.onComplete != null) {
                        try {
                            Peek.this.onComplete.run();
                        } catch (Throwable error) {
                            ErrorHandler.throwIfFatal(error);
                            // A failing onComplete becomes an error: done is still false, so
                            // super.onError sends it on.
                            super.onError(error);
                            return;
                        }
                    }
                    super.onComplete();
                }

                @Override
                public void dispose() {
                    // onDispose runs before the upstream is disposed; if it throws, the error goes
                    // to RxErrors and disposal still happens.
                    if (Peek.this.onDispose != null) {
                        try {
                            Peek.this.onDispose.run();
                        } catch (Throwable error) {
                            ErrorHandler.throwIfFatal(error);
                            RxErrors.onError(error);
                        }
                    }
                    super.dispose();
                }
            });
        }
    }

    static final class Finally extends Upstream {
        final Action action;

        Finally(AbstractStream source, Action action) {
            super(source);
            this.action = action;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            // One flag per subscription; compareAndSet lets the action run once even if an end
            // signal and dispose both arrive.
            java.util.concurrent.atomic.AtomicBoolean ran = new java.util.concurrent.atomic.AtomicBoolean();
            Runnable once = () -> {
                if (ran.compareAndSet(false, true)) {
                    try {
                        this.action.run();
                    } catch (Throwable error) {
                        ErrorHandler.throwIfFatal(error);
                        RxErrors.onError(error);
                    }
                }
            };
            this.source.subscribe(new Basic(observer) {
                @Override
                public void onNext(Object value) {
                    this.downstream.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    // Downstream hears the end first and the action runs after it. Example:
                    // completion followed by dispose runs the action once, at completion.
                    super.onError(error);
                    once.run();
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    once.run();
                }

                @Override
                public void dispose() {
                    super.dispose();
                    once.run();
                }
            });
        }
    }

    /** Passes each value on the first time only. */
    static final class DistinctAll extends Upstream {
        DistinctAll(AbstractStream source) {
            super(source);
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            // A new HashSet for each subscription, so two subscribers each see each distinct value
            // once.
            this.source.subscribe(new DistinctSubscriber(Observers.asItemObserver(observer), new java.util.HashSet()));
        }
    }

    static final class Take extends Upstream {
        final long limit;

        Take(AbstractStream source, long limit) {
            super(source);
            this.limit = limit;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                // The count starts fresh for each subscription.
                long remaining = Take.this.limit;

                @Override
                public void onSubscribe(Disposable disposable) {
                    if (DisposableHelper.validate(this.upstream, disposable)) {
                        this.upstream = disposable;
                        // remaining 0 means take(0): upstream is disposed at once, and downstream
                        // gets a handle and completion without values.
                        if (this.remaining == 0) {
                            this.done = true;
                            disposable.dispose();
                            this.downstream.onSubscribe(EmptyQueue.INSTANCE);
                            this.downstream.onComplete();
                        } else {
                            this.downstream.onSubscribe(this);
                        }
                    }
                }

                @Override
                public void onNext(Object value) {
                    if (this.done) {
                        return;
                    }
                    // Example: take(2) over A, B, C emits A (remaining 1), then B (remaining 0),
                    // disposes upstream and completes; C would arrive after done and is dropped.
                    long left = --this.remaining;
                    this.downstream.onNext(value);
                    if (left == 0) {
                        this.upstream.dispose();
                        onComplete();
                    }
                }
            });
        }
    }

    static final class Skip extends Upstream {
        final long count;

        Skip(AbstractStream source, long count) {
            super(source);
            this.count = count;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                long remaining = Skip.this.count;

                @Override
                public void onNext(Object value) {
                    // Example: skip(2) over A, B, C drops A and B and passes C.
                    if (this.remaining > 0) {
                        this.remaining--;
                    } else {
                        this.downstream.onNext(value);
                    }
                }
            });
        }
    }

    static final class Last extends Upstream {
        Last(AbstractStream source) {
            super(source);
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                Object last;

                @Override
                public void onNext(Object value) {
                    // Only the latest value is kept; an error ends the stream without it.
                    this.last = value;
                }

                @Override
                public void onComplete() {
                    Object value = this.last;
                    this.last = null;
                    // An empty stream, or one whose last value was null, just completes.
                    if (value != null) {
                        this.downstream.onNext(value);
                    }
                    super.onComplete();
                }
            });
        }
    }

    static final class DefaultIfEmpty extends Upstream {
        final Object item;

        DefaultIfEmpty(AbstractStream source, Object item) {
            super(source);
            this.item = item;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                boolean empty = true;

                @Override
                public void onNext(Object value) {
                    this.empty = false;
                    this.downstream.onNext(value);
                }

                @Override
                public void onComplete() {
                    // The default goes out only if no value came and the stream has not ended
                    // already.
                    if (this.empty && !this.done) {
                        this.downstream.onNext(DefaultIfEmpty.this.item);
                    }
                    super.onComplete();
                }
            });
        }
    }

    static final class ToList extends Upstream {
        ToList(AbstractStream source) {
            super(source);
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                List items = new ArrayList();

                @Override
                public void onNext(Object value) {
                    if (this.items != null) {
                        this.items.add(value);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // On error the collected items are dropped and only the error goes on.
                    this.items = null;
                    super.onError(error);
                }

                @Override
                public void onComplete() {
                    List collected = this.items;
                    this.items = null;
                    // Example: A, B then completion emits one list [A, B] and then completes; an
                    // empty stream emits an empty list.
                    if (collected != null && !this.done) {
                        this.downstream.onNext(collected);
                    }
                    super.onComplete();
                }
            });
        }
    }

    static final class Scan extends Upstream {
        final Object seed;
        final ValueMapper accumulator;

        Scan(AbstractStream source, Object seed, ValueMapper accumulator) {
            super(source);
            this.seed = seed;
            this.accumulator = accumulator;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            ValueMapper accumulator = this.accumulator;
            // The two-argument lambda packs state and value into an Object array, so the
            // accumulator reads the state at [0] and the new value at [1].
            this.source.subscribe(new SeededScanObserver(observer,
                    (state, value) -> accumulator.apply(new Object[]{state, value}), this.seed));
        }
    }

    static final class OnErrorReturn extends Upstream {
        final ValueMapper itemSupplier;

        OnErrorReturn(AbstractStream source, ValueMapper itemSupplier) {
            super(source);
            this.itemSupplier = itemSupplier;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            // Error handling is MappingObserver's, with itemSupplier as its mapper.
            this.source.subscribe(new MappingObserver(observer, this.itemSupplier));
        }
    }

    static final class OnErrorComplete extends Upstream {
        OnErrorComplete(AbstractStream source) {
            super(source);
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                @Override
                public void onNext(Object value) {
                    this.downstream.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    // An error turns into completion, through Basic's done check; the error itself
                    // is dropped.
                    super.onComplete();
                }
            });
        }
    }

    static final class OnErrorResume extends Upstream {
        final ValueMapper fallback;

        OnErrorResume(AbstractStream source, ValueMapper fallback) {
            super(source);
            this.fallback = fallback;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            // Downstream gets one SerialDisposable for the whole subscription; the first source's
            // handle and then the fallback's go into it, so dispose reaches whichever is current.
            SerialDisposable serial = new SerialDisposable();
            observer.onSubscribe(serial);
            this.source.subscribe(new Subscriber5() {
                boolean switched;

                @Override
                public void onSubscribe(Disposable disposable) {
                    serial.replace(disposable);
                }

                @Override
                public void onNext(Object value) {
                    observer.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    if (this.switched) {
                        observer.onError(error);
                        return;
                    }
                    // switched is set before the fallback runs, so an error from the fallback
                    // source goes straight downstream instead of starting another fallback.
                    this.switched = true;
                    SubscriptionConsumer next;
                    try {
                        next = (SubscriptionConsumer) Objects.requireNonNull(OnErrorResume.this.fallback.apply(error),
                                "The fallback returned a null source");
                    } catch (Throwable thrown) {
                        ErrorHandler.throwIfFatal(thrown);
                        // If the fallback throws or returns null, downstream gets both errors as a
                        // CompositeException.
                        observer.onError(new CompositeException(error, thrown));
                        return;
                    }
                    // The fallback is subscribed with this same observer, which then relays its
                    // values and end.
                    subscribeTo(next, this);
                }

                @Override
                public void onComplete() {
                    observer.onComplete();
                }
            });
        }
    }

    /** Holds one disposable at a time; replacing it leaves the old one alone. */
    static final class SerialDisposable extends java.util.concurrent.atomic.AtomicReference implements StreamSubscription {
        void replace(Disposable next) {
            DisposableHelper.replace(this, next);
        }

        void set(Disposable next) {
            DisposableHelper.set(this, next);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }
    }

    static final class Serialize extends Upstream {
        Serialize(AbstractStream source) {
            super(source);
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new SerializedObserver(observer));
        }
    }

    static final class TakeUntil extends Upstream {
        final SubscriptionConsumer other;

        TakeUntil(AbstractStream source, SubscriptionConsumer other) {
            super(source);
            this.other = other;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            // One composite holds both subscriptions, and stopped, used as both flag and lock,
            // lets only the first end signal from either side reach downstream.
            CompositeDisposable both = new CompositeDisposable();
            java.util.concurrent.atomic.AtomicBoolean stopped = new java.util.concurrent.atomic.AtomicBoolean();
            observer.onSubscribe(both);
            // other is subscribed first; if it ends during its own subscribe, the check below
            // keeps this stream from being subscribed at all.
            subscribeTo(this.other, new Subscriber5() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    both.add(disposable);
                }

                @Override
                public void onNext(Object value) {
                    // Any value from other ends the stream the same way its completion does.
                    onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    synchronized (stopped) {
                        if (stopped.compareAndSet(false, true)) {
                            both.dispose();
                            observer.onError(error);
                        }
                    }
                }

                @Override
                public void onComplete() {
                    synchronized (stopped) {
                        if (stopped.compareAndSet(false, true)) {
                            both.dispose();
                            observer.onComplete();
                        }
                    }
                }
            });
            if (stopped.get()) {
                return;
            }
            this.source.subscribe(new Subscriber5() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    both.add(disposable);
                }

                @Override
                public void onNext(Object value) {
                    // Values are passed under the same lock that other's end signals take, so none
                    // slips through after other has stopped the stream.
                    synchronized (stopped) {
                        if (!stopped.get()) {
                            observer.onNext(value);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // The source's own end signals use compareAndSet without the lock.
                    if (stopped.compareAndSet(false, true)) {
                        both.dispose();
                        observer.onError(error);
                    }
                }

                @Override
                public void onComplete() {
                    if (stopped.compareAndSet(false, true)) {
                        both.dispose();
                        observer.onComplete();
                    }
                }
            });
        }
    }

    static final class SwitchMapCompletable extends Upstream {
        final ValueMapper mapper;

        SwitchMapCompletable(AbstractStream source, ValueMapper mapper) {
            super(source);
            this.mapper = mapper;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new SwitchMapCompletableObserver(observer, this.mapper));
        }
    }

    /** Subscribes to the mapped sources one after another. */
    static final class ConcatMap extends Upstream {
        final ValueMapper mapper;
        final boolean collectErrors;
        final boolean delayErrors;

        ConcatMap(AbstractStream source, ValueMapper mapper, boolean collectErrors, boolean delayErrors) {
            super(source);
            this.mapper = mapper;
            this.collectErrors = collectErrors;
            this.delayErrors = delayErrors;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            if (this.collectErrors) {
                // BUFFER_SIZE, 128, is the capacity given to whichever observer collectErrors
                // picks.
                this.source.subscribe(new SourceQueueObserver(observer, this.mapper, BUFFER_SIZE, this.delayErrors));
            } else {
                this.source.subscribe(new ConcatSourceObserver(new SerializedObserver(observer), this.mapper, BUFFER_SIZE));
            }
        }
    }

    /** Subscribes, observes or unsubscribes on a scheduler. */
    static final class SubscribeOn extends Upstream {
        final Scheduler scheduler;

        SubscribeOn(AbstractStream source, Scheduler scheduler) {
            super(source);
            this.scheduler = scheduler;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            SerialDisposable task = new SerialDisposable();
            SerialDisposable upstream = new SerialDisposable();
            CompositeDisposable both = new CompositeDisposable(task, upstream);
            // Downstream gets one handle covering the scheduled task and the later upstream before
            // anything is scheduled, so it can dispose either.
            observer.onSubscribe(both);
            // The subscription to the source runs inside the scheduled task; signals then go
            // straight to downstream on whatever thread the source uses.
            task.replace(this.scheduler.scheduleDirect(() -> this.source.subscribe(new Subscriber5() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    upstream.replace(disposable);
                }

                @Override
                public void onNext(Object value) {
                    observer.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    observer.onError(error);
                }

                @Override
                public void onComplete() {
                    observer.onComplete();
                }
            })));
        }
    }

    static final class UnsubscribeOn extends Upstream {
        final Scheduler scheduler;

        UnsubscribeOn(AbstractStream source, Scheduler scheduler) {
            super(source);
            this.scheduler = scheduler;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                final java.util.concurrent.atomic.AtomicBoolean disposed = new java.util.concurrent.atomic.AtomicBoolean();

                @Override
                public void onNext(Object value) {
                    if (!this.disposed.get()) {
                        this.downstream.onNext(value);
                    }
                }

                @Override
                public void dispose() {
                    // compareAndSet makes dispose act once; the upstream's dispose is handed to
                    // the scheduler, and values that arrive meanwhile are dropped by onNext.
                    if (this.disposed.compareAndSet(false, true)) {
                        Disposable upstream = this.upstream;
                        UnsubscribeOn.this.scheduler.scheduleDirect(upstream::dispose);
                    }
                }

                @Override
                public boolean isDisposed() {
                    return this.disposed.get();
                }
            });
        }
    }

    static final class ObserveOn extends Upstream {
        final Scheduler scheduler;

        ObserveOn(AbstractStream source, Scheduler scheduler) {
            super(source);
            this.scheduler = scheduler;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            // A new worker from the scheduler for each subscription.
            this.source.subscribe(new ObserveOnQueueObserver(observer, this.scheduler.createWorker(), BUFFER_SIZE));
        }
    }

    /** Maps each value to a source and relays the values of the latest source only. */
    static final class SwitchMap extends Upstream {
        final ValueMapper mapper;

        SwitchMap(AbstractStream source, ValueMapper mapper) {
            super(source);
            this.mapper = mapper;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new SwitchMapSubscriber(observer, this.mapper, BUFFER_SIZE));
        }
    }

    static final class FlatMap extends Upstream {
        final ValueMapper mapper;
        final int maxConcurrency;

        FlatMap(AbstractStream source, ValueMapper mapper, int maxConcurrency) {
            super(source);
            this.mapper = mapper;
            this.maxConcurrency = maxConcurrency;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new MergeObserver(observer, this.mapper, this.maxConcurrency));
        }
    }

    static final class MergeObserver implements Subscriber5, StreamSubscription {
        final Subscriber5 downstream;
        final ValueMapper mapper;
        final int maxConcurrency;
        /**
         * set holds the upstream handle and each active inner handle, so disposing it stops them
         * all.
         */
        final CompositeDisposable set = new CompositeDisposable();
        /**
         * waiting holds mapped sources that could not start because maxConcurrency of them were
         * already active.
         */
        final java.util.ArrayDeque waiting = new java.util.ArrayDeque();
        /**
         * lock guards waiting, active, outerDone and terminated, and the downstream onNext calls.
         */
        final Object lock = new Object();
        Disposable upstream;
        int active;
        boolean outerDone;
        boolean terminated;

        MergeObserver(Subscriber5 downstream, ValueMapper mapper, int maxConcurrency) {
            this.downstream = downstream;
            this.mapper = mapper;
            this.maxConcurrency = maxConcurrency;
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // The upstream joins set, so dispose and errors reach it along with the inner
                // sources.
                this.set.add(disposable);
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object value) {
            SubscriptionConsumer next;
            try {
                // A mapper that throws or returns null disposes the upstream and ends the stream
                // with that error.
                next = (SubscriptionConsumer) Objects.requireNonNull(this.mapper.apply(value),
                        "The mapper returned a null ObservableSource");
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                this.upstream.dispose();
                onError(error);
                return;
            }
            synchronized (this.lock) {
                if (this.terminated) {
                    return;
                }
                // Example: maxConcurrency 2 with sources S1, S2, S3: S1 and S2 start, S3 waits
                // here until one of them completes.
                if (this.active >= this.maxConcurrency) {
                    this.waiting.offer(next);
                    return;
                }
                this.active++;
            }
            // Subscribing happens outside the lock, once the slot has been counted in active.
            subscribeInner(next);
        }

        void subscribeInner(SubscriptionConsumer next) {
            subscribeTo(next, new Subscriber5() {
                // self is this inner source's handle, kept to remove it from set when the source
                // completes.
                Disposable self;

                @Override
                public void onSubscribe(Disposable disposable) {
                    this.self = disposable;
                    MergeObserver.this.set.add(disposable);
                }

                @Override
                public void onNext(Object item) {
                    // Inner values go downstream under the lock, so values from several inner
                    // sources never reach it at the same time.
                    synchronized (MergeObserver.this.lock) {
                        if (!MergeObserver.this.terminated) {
                            MergeObserver.this.downstream.onNext(item);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // An inner error ends the whole merge through the outer onError.
                    MergeObserver.this.onError(error);
                }

                @Override
                public void onComplete() {
                    // A finished inner source leaves set, so set keeps only live subscriptions.
                    if (this.self != null) {
                        MergeObserver.this.set.delete(this.self);
                    }
                    innerComplete();
                }
            });
        }

        void innerComplete() {
            SubscriptionConsumer next = null;
            boolean complete = false;
            synchronized (this.lock) {
                if (this.terminated) {
                    return;
                }
                // A waiting source takes over the slot of the finished one, so active is
                // unchanged; without one the slot is freed. Example: with S3 waiting, S1's
                // completion starts S3 and active stays 2.
                next = (SubscriptionConsumer) this.waiting.poll();
                if (next == null) {
                    this.active--;
                    // Completion needs both: no active inner source and the outer stream done.
                    if (this.active == 0 && this.outerDone) {
                        this.terminated = true;
                        complete = true;
                    }
                }
            }
            if (next != null) {
                subscribeInner(next);
            } else if (complete) {
                // onComplete is sent outside the lock, after terminated was set under it.
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            // The first error, from the outer or an inner source, ends everything: waiting is
            // cleared and set disposed; later errors go to RxErrors.
            synchronized (this.lock) {
                if (this.terminated) {
                    RxErrors.onError(error);
                    return;
                }
                this.terminated = true;
                this.waiting.clear();
            }
            this.set.dispose();
            this.downstream.onError(error);
        }

        @Override
        public void onComplete() {
            boolean complete;
            synchronized (this.lock) {
                if (this.terminated) {
                    return;
                }
                this.outerDone = true;
                // If inner sources are still active, completion waits until innerComplete finds
                // active at 0.
                complete = this.active == 0;
                if (complete) {
                    this.terminated = true;
                }
            }
            if (complete) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            // Disposing marks terminated so later values and completions are ignored, without
            // sending anything downstream.
            synchronized (this.lock) {
                this.terminated = true;
                this.waiting.clear();
            }
            this.set.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports set's state; an error also disposes set, so this reads true after one.
            return this.set.isDisposed();
        }
    }

    /** Combines the latest value of every source each time one of them signals. */
    static final class CombineLatest extends Completable {
        final SubscriptionConsumer[] sources;
        final ValueMapper combiner;

        CombineLatest(SubscriptionConsumer[] sources, ValueMapper combiner) {
            this.sources = sources;
            this.combiner = combiner;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            int count = this.sources.length;
            // With no sources, downstream gets an empty handle and completes at once.
            if (count == 0) {
                observer.onSubscribe(EmptyQueue.INSTANCE);
                observer.onComplete();
                return;
            }
            // BUFFER_SIZE, 128, goes to the coordinator along with the source count; it supplies
            // one slot subscriber per source.
            CombineLatestCoordinator coordinator = new CombineLatestCoordinator(observer, this.combiner, count, BUFFER_SIZE);
            observer.onSubscribe(coordinator);
            BufferSlotSubscriber[] slots = coordinator.subscribers;
            // Sources are subscribed in order, and the loop stops early if an earlier source has
            // already ended the stream or the coordinator was disposed.
            for (int i = 0; i < count; i++) {
                if (coordinator.done || coordinator.disposed) {
                    return;
                }
                subscribeTo(this.sources[i], slots[i]);
            }
        }
    }

    /** Pairs the n-th values of every source. */
    static final class Zip extends Completable {
        final SubscriptionConsumer[] sources;
        final ValueMapper zipper;

        Zip(SubscriptionConsumer[] sources, ValueMapper zipper) {
            this.sources = sources;
            this.zipper = zipper;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            int count = this.sources.length;
            CompositeDisposable set = new CompositeDisposable();
            observer.onSubscribe(set);
            // With no sources, completion follows the handle at once.
            if (count == 0) {
                observer.onComplete();
                return;
            }
            java.util.ArrayDeque[] queues = new java.util.ArrayDeque[count];
            boolean[] finished = new boolean[count];
            // stopped is a one-element array so the anonymous observers can set it; queues doubles
            // as the lock for all slots.
            boolean[] stopped = new boolean[1];
            for (int i = 0; i < count; i++) {
                queues[i] = new java.util.ArrayDeque();
            }
            for (int i = 0; i < count; i++) {
                int slot = i;
                subscribeTo(this.sources[i], new Subscriber5() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Each source's handle joins set, so stopping one slot stops them all.
                        set.add(disposable);
                    }

                    @Override
                    public void onNext(Object value) {
                        synchronized (queues) {
                            if (stopped[0]) {
                                return;
                            }
                            queues[slot].offer(value);
                            drain();
                        }
                    }

                    void drain() {
                        // A row is taken only when every queue has an item, polling one from each
                        // in source order. Example: A emits 1, 2 and B emits x: the row [1, x]
                        // goes out and 2 waits for B's next value.
                        while (true) {
                            Object[] row = new Object[count];
                            for (int k = 0; k < count; k++) {
                                if (queues[k].isEmpty()) {
                                    for (int j = 0; j < count; j++) {
                                        // When a queue is empty and some source has finished with
                                        // an empty queue, no further row can form, so the stream
                                        // completes.
                                        if (finished[j] && queues[j].isEmpty()) {
                                            stop();
                                            observer.onComplete();
                                            return;
                                        }
                                    }
                                    return;
                                }
                            }
                            for (int k = 0; k < count; k++) {
                                row[k] = queues[k].poll();
                            }
                            Object zipped;
                            try {
                                // A zipper that throws or returns null stops all sources and ends
                                // the stream with the error.
                                zipped = Objects.requireNonNull(Zip.this.zipper.apply(row), "The zipper returned a null value");
                            } catch (Throwable error) {
                                ErrorHandler.throwIfFatal(error);
                                stop();
                                observer.onError(error);
                                return;
                            }
                            observer.onNext(zipped);
                        }
                    }

                    void stop() {
                        // stop disposes every source, including the one now signalling.
                        stopped[0] = true;
                        set.dispose();
                    }

                    @Override
                    public void onError(Throwable error) {
                        synchronized (queues) {
                            // Only the first error goes on; later ones go to RxErrors.
                            if (stopped[0]) {
                                RxErrors.onError(error);
                                return;
                            }
                            stop();
                        }
                        observer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        synchronized (queues) {
                            if (stopped[0]) {
                                return;
                            }
                            finished[slot] = true;
                            // A finished source with items still queued does not complete yet; its
                            // items can still pair with later values, and drain completes once its
                            // queue runs dry.
                            if (queues[slot].isEmpty()) {
                                stop();
                                observer.onComplete();
                            }
                        }
                    }
                });
            }
        }
    }

    static final class Timeout extends Upstream {
        final long timeout;
        final TimeUnit unit;
        final Scheduler scheduler;

        Timeout(AbstractStream source, long timeout, TimeUnit unit, Scheduler scheduler) {
            super(source);
            this.timeout = timeout;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                final SerialDisposable timer = new SerialDisposable();
                // index counts values; each scheduled timeout remembers the index it was armed
                // with.
                long index;

                @Override
                public void onSubscribe(Disposable disposable) {
                    super.onSubscribe(disposable);
                    // The first timeout is armed as soon as the subscription exists, so a source
                    // that never signals also times out.
                    arm(0);
                }

                void arm(long current) {
                    this.timer.replace(Timeout.this.scheduler.scheduleDirect(() -> {
                        // this is the observer, the lock that onError and onComplete also hold and
                        // onNext takes; a timer armed for an older index, or firing after the end,
                        // does nothing.
                        synchronized (this) {
                            if (this.index != current || this.done) {
                                return;
                            }
                            this.done = true;
                        }
                        this.upstream.dispose();
                        // Example: with timeout 5 and TimeUnit.SECONDS the message reads "The
                        // source did not signal an event for 5 seconds and has been terminated."
                        this.downstream.onError(new java.util.concurrent.TimeoutException(
                                "The source did not signal an event for " + Timeout.this.timeout + " "
                                        + Timeout.this.unit.toString().toLowerCase() + " and has been terminated."));
                    }, Timeout.this.timeout, Timeout.this.unit));
                }

                @Override
                public void onNext(Object value) {
                    long current;
                    synchronized (this) {
                        if (this.done) {
                            return;
                        }
                        // Each value bumps index before re-arming, so the timer armed for the
                        // previous value no longer matches.
                        current = ++this.index;
                    }
                    this.downstream.onNext(value);
                    arm(current);
                }

                @Override
                public synchronized void onError(Throwable error) {
                    this.timer.dispose();
                    super.onError(error);
                }

                @Override
                public synchronized void onComplete() {
                    this.timer.dispose();
                    super.onComplete();
                }

                @Override
                public void dispose() {
                    // Disposing also disposes the timer holder, not only the upstream.
                    this.timer.dispose();
                    super.dispose();
                }
            });
        }
    }

    static final class Debounce extends Upstream {
        final long timeout;
        final TimeUnit unit;
        final Scheduler scheduler;

        Debounce(AbstractStream source, long timeout, TimeUnit unit, Scheduler scheduler) {
            super(source);
            this.timeout = timeout;
            this.unit = unit;
            this.scheduler = scheduler;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            this.source.subscribe(new Basic(observer) {
                final SerialDisposable timer = new SerialDisposable();
                long index;
                // pending holds the newest value not yet emitted, null when none waits.
                Object pending;

                @Override
                public void onNext(Object value) {
                    long current;
                    synchronized (this) {
                        if (this.done) {
                            return;
                        }
                        // Each value replaces pending and bumps index; the task scheduled with it
                        // emits only if no newer value came.
                        current = ++this.index;
                        this.pending = value;
                    }
                    this.timer.replace(Debounce.this.scheduler.scheduleDirect(() -> emit(current),
                            Debounce.this.timeout, Debounce.this.unit));
                }

                synchronized void emit(long current) {
                    // Example: with timeout 100 ms, A then B 40 ms later: A's task finds index 2,
                    // not 1, and does nothing; B goes out 100 ms after it arrived unless another
                    // value follows.
                    if (this.index == current && this.pending != null && !this.done) {
                        Object value = this.pending;
                        this.pending = null;
                        this.downstream.onNext(value);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    // An error drops the pending value.
                    this.timer.dispose();
                    super.onError(error);
                }

                @Override
                public void onComplete() {
                    // Completion flushes the value still pending, so the last value is not lost
                    // when the stream ends before its timeout.
                    this.timer.dispose();
                    Object value;
                    synchronized (this) {
                        value = this.pending;
                        this.pending = null;
                    }
                    if (value != null && !this.done) {
                        this.downstream.onNext(value);
                    }
                    super.onComplete();
                }

                @Override
                public void dispose() {
                    this.timer.dispose();
                    super.dispose();
                }
            });
        }
    }

    static List asList(Object[] values) {
        // A copy in an ArrayList, so the list can grow, unlike the fixed-size view Arrays.asList
        // returns.
        return new ArrayList(Arrays.asList(values));
    }

    static Collection emptyList() {
        // A new mutable list on each call.
        return new ArrayList();
    }

    // ---- short names the lens content cache calls ---------------------------------------------

    /** Maps each value to a stream and merges them ({@link #flatMap(ValueMapper)}). */
    public final Completable b(ValueMapper mapper) {
        return flatMap(mapper);
    }

    /** Drops values equal to the one before ({@link #distinctUntilChanged()}). */
    public final Completable e() {
        return distinctUntilChanged();
    }

    /** Runs the action once the stream ends or its subscriber goes ({@link #doFinally(Action)}). */
    public final Completable a(Action onFinally) {
        return doFinally(onFinally);
    }
}
