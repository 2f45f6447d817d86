/*
 * Checks the behaviour of the camera kit's stream operators and of helper classes built on them.
 * Most tests drive a Source whose Producers the test holds, so values, completion and errors
 * arrive exactly when pushed and the checks run on the test thread. Operators that take a second
 * stream, a scheduler or an executor get hand-driven ones, so timers and queued tasks run only
 * when the test fires them. The last test uses a second thread that subscribes while a first
 * subscription is still in progress.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import org.junit.Test;

/**
 * The rules the camera kit's streams rest on, through the stream classes of the first commit
 * (CombineLatestCoordinator, CallbackObserver, PublishObservable, DeferredSubscription,
 * ExecutorScheduler, ObservableZip, TimeoutObserver).
 */
public class StreamsTest {
    /** A stream whose emitters the test drives, one per subscription. */
    private static final class Source {
        /**
         * get(0) is the producer of the first subscription, and the index grows with each further
         * subscription.
         */
        final List<Producer> emitters = new ArrayList<>();
        final Completable stream = AbstractStream.create(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                emitters.add(emitter);
            }
        });
    }

    @Test
    public void combineLatestWaitsForEverySourceThenCombinesEachNewValue() {
        Source lens = new Source();
        Source camera = new Source();
        List<Object> rows = new ArrayList<>();
        // The mapper receives the latest value of each source in the order given, so row[0] comes
        // from lens and row[1] from camera.
        AbstractStream.combineLatest(new SubscriptionConsumer[]{lens.stream, camera.stream}, new ValueMapper() {
            @Override
            public Object apply(Object values) {
                Object[] row = (Object[]) values;
                return row[0] + "@" + row[1];
            }
        }).subscribe(rows::add);

        lens.emitters.get(0).onNext("beauty");
        // Nothing is combined until every source has a value. After that, each new value pairs
        // with the other source's latest one, which gives "glasses@front".
        assertTrue(rows.isEmpty());
        camera.emitters.get(0).onNext("front");
        lens.emitters.get(0).onNext("glasses");
        assertEquals(List.of("beauty@front", "glasses@front"), rows);
    }

    @Test
    public void aFailingOnNextDisposesTheUpstreamAndReachesOnError() {
        Source source = new Source();
        List<Object> errors = new ArrayList<>();
        source.stream.subscribe(value -> {
            // The throw in onNext must dispose the upstream producer and reach the error callback
            // as the thrown exception.
            throw new IllegalStateException("bad " + value);
        }, errors::add);

        Producer emitter = source.emitters.get(0);
        emitter.onNext("frame");
        assertTrue(emitter.isDisposed());
        assertEquals("bad frame", ((Throwable) errors.get(0)).getMessage());
    }

    @Test
    public void concatMapStartsTheNextMappedSourceOnlyAfterTheActiveOneCompletes() {
        Source requests = new Source();
        List<Source> loads = new ArrayList<>();
        List<Object> results = new ArrayList<>();
        requests.stream.concatMap(new ValueMapper() {
            @Override
            public Object apply(Object request) {
                Source load = new Source();
                loads.add(load);
                return load.stream;
            }
        }).subscribe(results::add);

        requests.emitters.get(0).onNext("lens-a");
        // lens-b waits for the first load: only one load exists until that load completes, and
        // then the second is created.
        requests.emitters.get(0).onNext("lens-b");
        assertEquals(1, loads.size());
        loads.get(0).emitters.get(0).onNext("a loaded");
        loads.get(0).emitters.get(0).onComplete();
        assertEquals(2, loads.size());
        loads.get(1).emitters.get(0).onNext("b loaded");
        assertEquals(List.of("a loaded", "b loaded"), results);
    }

    @Test
    public void sharedStreamSubscribesUpstreamOnceAndDisconnectsAfterTheLastObserver() {
        Source source = new Source();
        SharedStream shared = source.stream.share();
        List<Object> first = new ArrayList<>();
        List<Object> second = new ArrayList<>();
        Disposable a = shared.subscribe(first::add);
        Disposable b = shared.subscribe(second::add);

        // Two observers share one upstream subscription. Disposing the first leaves it connected,
        // disposing the last disposes it, and subscribing again makes a new upstream subscription,
        // the second producer.
        assertEquals(1, source.emitters.size());
        source.emitters.get(0).onNext("lens");
        assertEquals(List.of("lens"), first);
        assertEquals(List.of("lens"), second);

        a.dispose();
        assertFalse(source.emitters.get(0).isDisposed());
        b.dispose();
        assertTrue(source.emitters.get(0).isDisposed());

        shared.subscribe(first::add);
        assertEquals(2, source.emitters.size());
    }

    @Test
    public void switchMapDropsTheEarlierInnerSourceOnceANewValueArrives() {
        Source selections = new Source();
        List<Source> loads = new ArrayList<>();
        List<Object> shown = new ArrayList<>();
        selections.stream.switchMap(new ValueMapper() {
            @Override
            public Object apply(Object lens) {
                Source load = new Source();
                loads.add(load);
                return load.stream;
            }
        }).subscribe(shown::add);

        selections.emitters.get(0).onNext("lens-a");
        selections.emitters.get(0).onNext("lens-b");
        Producer first = loads.get(0).emitters.get(0);
        Producer second = loads.get(1).emitters.get(0);
        // lens-b disposes the load started for lens-a, so that load's late value is dropped while
        // lens-b's load still reaches the observer.
        assertTrue(first.isDisposed());
        first.onNext("a loaded late");
        second.onNext("b loaded");
        assertEquals(List.of("b loaded"), shown);
    }

    @Test
    public void replayConnectsOnceAndGivesALateObserverEveryEarlierValue() {
        Source source = new Source();
        Completable views = source.stream.replay().autoConnect();
        List<Object> first = new ArrayList<>();
        List<Object> late = new ArrayList<>();
        views.subscribe(first::add);
        source.emitters.get(0).onNext("stub");
        source.emitters.get(0).onNext("inflated");

        views.subscribe(late::add);
        // autoConnect subscribed upstream once, at the first observer. The late observer gets the
        // two earlier values replayed and then shares the live ones.
        assertEquals(1, source.emitters.size());
        assertEquals(List.of("stub", "inflated"), late);
        source.emitters.get(0).onNext("attached");
        assertEquals(List.of("stub", "inflated", "attached"), first);
        assertEquals(List.of("stub", "inflated", "attached"), late);
    }

    @Test
    public void firstElementTakesTheFirstValueElseTheDefaultElseFails() {
        List<Object> got = new ArrayList<>();
        new DeferredSubscription(AbstractStream.fromArray("front", "back"), "none").subscribe(got::add, got::add);
        new DeferredSubscription(AbstractStream.empty(), "none").subscribe(got::add, got::add);
        // A null default means there is none, so an empty source ends with NoSuchElementException
        // in the error callback. Both callbacks add to got, which keeps the three outcomes in
        // order.
        new DeferredSubscription(AbstractStream.empty(), null).subscribe(got::add, got::add);
        assertEquals("front", got.get(0));
        assertEquals("none", got.get(1));
        assertTrue(got.get(2) instanceof NoSuchElementException);

        List<Object> values = new ArrayList<>();
        // a() gives a stream that emits only that first value.
        new DeferredSubscription(AbstractStream.fromArray("front", "back"), "none").a().subscribe(values::add);
        assertEquals(List.of("front"), values);
    }

    @Test
    public void anExecutorWorkerRunsItsTasksInOrderAndDropsQueuedOnesOnceDisposed() {
        List<Runnable> handedToExecutor = new ArrayList<>();
        Worker worker = new ExecutorScheduler(handedToExecutor::add).createWorker();
        List<String> ran = new ArrayList<>();
        worker.schedule(() -> ran.add("first"));
        worker.schedule(() -> ran.add("second"));
        // Both tasks ride on one runnable handed to the executor, which runs them in order. Once
        // it has drained, the third schedule hands over a new runnable, the second entry.
        assertEquals(1, handedToExecutor.size());
        handedToExecutor.get(0).run();
        assertEquals(List.of("first", "second"), ran);

        worker.schedule(() -> ran.add("third"));
        // Disposing before that runnable runs drops the queued third task, and a schedule after
        // dispose returns an already disposed handle.
        worker.dispose();
        handedToExecutor.get(1).run();
        assertEquals(List.of("first", "second"), ran);
        assertTrue(worker.schedule(() -> ran.add("fourth")).isDisposed());
    }

    private static ObservableSource sourceOf(Object... values) {
        // Wraps values as an ObservableSource so ObservableZip can take them. Each subscription
        // emits the values again through fromArray.
        return new ObservableSource() {
            @Override
            public void subscribeActual(Subscriber5 observer) {
                AbstractStream.fromArray(values).subscribe(observer);
            }
        };
    }

    @Test
    public void zipPairsValuesByPositionAndEndsWithTheShortestSource() {
        List<Object> rows = new ArrayList<>();
        List<String> ends = new ArrayList<>();
        new ObservableZip(new ObservableSource[]{sourceOf("a", "b", "c"), sourceOf(1, 2)}, null,
                row -> ((Object[]) row)[0] + "" + ((Object[]) row)[1], 128)
                .subscribe(rows::add, error -> ends.add("error"), () -> ends.add("complete"));
        // Zip pairs by position, giving "a"+1 and "b"+2. "c" has no partner because the second
        // source has ended, and the zip completes once.
        assertEquals(List.of("a1", "b2"), rows);
        assertEquals(List.of("complete"), ends);
    }

    @Test
    public void timeoutFailsASilentSingleValueSourceOnceItsTimerFires() {
        List<Runnable> timers = new ArrayList<>();
        // The scheduler stores each timeout task instead of running it, so the test fires the
        // timers by hand. createWorker throws, so the test passes only while timeout uses
        // scheduleDirect alone.
        TaskScheduler scheduler = new TaskScheduler() {
            @Override
            public TaskWorker createWorker() {
                throw new UnsupportedOperationException();
            }

            @Override
            public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                timers.add(run);
                return EmptyQueue.NEVER;
            }
        };
        ReactiveSource silent = new ReactiveSource() {
            @Override
            public void subscribeActual(Subscriber2 observer) {
                // The silent source subscribes but never emits or ends.
                observer.onSubscribe(EmptyQueue.NEVER);
            }
        };
        List<Object> got = new ArrayList<>();
        ReactiveSource.just("ready").timeout(10L, TimeUnit.SECONDS, scheduler).subscribe(got::add, got::add);
        silent.timeout(10L, TimeUnit.SECONDS, scheduler).subscribe(got::add, got::add);
        assertEquals(List.of("ready"), got);

        // Firing both timers adds only the silent source's TimeoutException. The "ready" source
        // had already produced its value, so its timer adds nothing.
        timers.forEach(Runnable::run);
        assertEquals(2, got.size());
        assertTrue(got.get(1) instanceof TimeoutException);
    }

    @Test
    public void aCoreOperationThatThrowsReportsFailureToItsResultCallback() {
        List<Object> results = new ArrayList<>();
        CoreManagerOperation operation = new CoreManagerOperation(new Emitter(null), () -> null, input -> {
            throw new IllegalStateException("engine failed");
        }, "lens", results::add);
        try {
            // The catch lets the test pass whether or not invoke rethrows the failure. What is
            // checked is that the result callback received false.
            operation.invoke(new com.dalmenix.sdk.LSCoreManagerWrapper(null, null));
        } catch (IllegalStateException expected) {
        }
        assertEquals(List.of(false), results);
    }

    @Test
    public void flatMapCompletableOfAKnownValueSubscribesTheMappedCompletable() {
        List<String> ends = new ArrayList<>();
        // The provider yields a known value, so the mapping is handled at once: the call returns
        // true and the mapped completable completes the observer.
        boolean handled = MapperSupport.tryFlatMapCompletable((Provider3) () -> "lens", new ValueMapper() {
            @Override
            public Object apply(Object value) {
                return CompletableEmpty.a;
            }
        }, new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable error) {
                ends.add("error");
            }

            @Override
            public void onComplete() {
                ends.add("complete");
            }
        });
        assertTrue(handled);
        assertEquals(List.of("complete"), ends);
    }

    @Test
    public void aLensEventStreamSubscriberEnablesPublishingAndGetsTheSerializedBatches() {
        LensEventStream events = new LensEventStream(LensClock.INSTANCE);
        List<Object> batches = new ArrayList<>();
        events.subscribe(new Subscriber5() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(Object batch) {
                batches.add(batch);
            }

            @Override
            public void onError(Throwable error) {
                batches.add(error);
            }

            @Override
            public void onComplete() {
            }
        });
        // Subscribing switches publishing on, and even an empty list of timestamps yields one
        // batch serialized as a byte array.
        assertTrue(events.enabled);
        LensEventStream.addTimestamps(events, new ArrayList<>());
        assertEquals(1, batches.size());
        assertTrue(batches.get(0) instanceof byte[]);
    }

    @Test
    public void anEmitterCacheObserverJoiningWhileTheFirstSubscribesStillGetsTheQueuedValues() throws Exception {
        List<Object> late = new java.util.concurrent.CopyOnWriteArrayList<>();
        // One-element arrays hold the cached stream and the joiner thread because the code inside
        // needs them before they are assigned.
        Completable[] cached = new Completable[1];
        Thread[] joiner = new Thread[1];
        cached[0] = (Completable) EmitterCache.INSTANCE.apply(AbstractStream.create(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                emitter.onNext("lens");
                // A second observer joins on another thread before the first subscription is done.
                joiner[0] = new Thread(() -> cached[0].subscribe(late::add));
                joiner[0].start();
                try {
                    // The join is bounded at 200 ms, so a joiner blocked on the still running
                    // first subscription cannot hang it. The test then waits for the joiner in
                    // full and expects it to have received "lens".
                    joiner[0].join(200);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }));
        cached[0].subscribe(value -> { });
        joiner[0].join();
        assertEquals(List.of("lens"), late);
    }
}
