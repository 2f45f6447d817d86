/*
 * Scheduler that runs immediate work on workers of an underlying scheduler and sends delayed or
 * periodic work to a separate fallback scheduler. The constructor feeds a subject of worker
 * sources into a BoundedWorker built with the parallelism as its maxConcurrency, and subscribes an
 * AtomicDisposableObserver to it. Each createWorker call wraps a new worker of the actual
 * scheduler and pushes that worker's source into the subject, so workers join the bounded merge in
 * creation order. That observer is this scheduler's own dispose handle.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.DispatchTask;
import unnamed.Parallelism;

public final class DelegatingScheduler extends Scheduler implements Disposable {
    /**
     * Subject that receives one source per created worker; the bounded merge built in the
     * constructor subscribes to it.
     */
    public final SerializedSubscriber workers;
    public final Scheduler actualScheduler;
    /**
     * Receives every task with a positive delay, and periodic tasks with a positive initial delay
     * or period.
     */
    public final Scheduler fallbackScheduler;
    /**
     * Subscription to the bounded merge; isDisposed and dispose act on it alone.
     */
    public final AtomicDisposableObserver disposable;

    /**
     * Passes zero delay, so the task always takes the base path in schedule, and adds its handle
     * to the caller's composite; dispatchRunnable does the same.
     */
    public static final void postDirect(
            CompositeDisposable compositeDisposable, DelegatingScheduler delegatingScheduler, Runnable runnable) {
        Disposable taskDisposable
                = delegatingScheduler.schedule(runnable, 0L, TimeUnit.NANOSECONDS);
        compositeDisposable.add(taskDisposable);
    }

    public static final void dispatchRunnable(CompositeDisposable compositeDisposable, DelegatingScheduler delegatingScheduler,
            Runnable runnable) {
        Disposable taskDisposable
                = delegatingScheduler.schedule(runnable, 0L, TimeUnit.NANOSECONDS);
        compositeDisposable.add(taskDisposable);
    }

    @Override
    public final Worker createWorker() {
        Worker worker = this.actualScheduler.createWorker();
        Preconditions.checkNotNullExpressionValue(worker, "createWorker(...)");
        // Each worker gets its own buffered subject sized by Flowable.BUFFER_SIZE; the
        // ActionSubscriber over the wrapped worker consumes what is sent through it.
        BoundedQueue discardingFlowable = new BoundedQueue(Flowable.BUFFER_SIZE);
        SerializedSubscriber flowableSubject = new SerializedSubscriber(discardingFlowable);
        ActionSubscriber observerSubject = new ActionSubscriber(worker);
        FlowableSource workerSource = flowableSubject.subscribe(observerSubject);
        SchedulerWorker workerWrapper = new SchedulerWorker(flowableSubject, worker, observerSubject);
        // Emitting the worker's source registers it with the bounded merge; the caller receives
        // only the wrapper.
        this.workers.onNext((Object) workerSource);
        return workerWrapper;
    }

    @Override
    public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
        Preconditions.checkNotNullParameter(run, "run");
        Preconditions.checkNotNullParameter(unit, "unit");
        // Example: a delay of 5 ms goes to the fallback scheduler; a delay of 0 or a negative
        // delay uses the base implementation.
        if (delay > 0) {
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            Scheduler scheduler = this.fallbackScheduler;
            // DispatchTask gets 1 here and 0 for periodic work.
            DispatchTask runnable = new DispatchTask(compositeDisposable, this, run, 1);
            Preconditions.checkNotNullParameter(scheduler, "<this>");
            Preconditions.checkNotNullParameter(runnable, "runnable");
            // The reference enters the composite before scheduling and is filled with the
            // fallback's handle afterwards, since that handle exists only once schedule returns;
            // the returned composite is the caller's single handle for the task.
            AtomicDisposable3 taskReference = new AtomicDisposable3();
            compositeDisposable.add(taskReference);
            Runnable wrapped = TaskWrappers.wrap(runnable, compositeDisposable, taskReference);
            Disposable scheduled = scheduler.schedule(wrapped, delay, unit);
            DisposableHelper.replace(taskReference.disposable, scheduled);
            compositeDisposable.add(TaskWrappers.removeOnDispose(compositeDisposable, taskReference));
            return compositeDisposable;
        } else {
            return super.schedule(run, delay, unit);
        }
    }

    @Override
    public final Disposable schedulePeriodically(Runnable run, long initialDelay,
            long period, TimeUnit unit) {
        Preconditions.checkNotNullParameter(run, "run");
        Preconditions.checkNotNullParameter(unit, "unit");
        // Example: initialDelay 0 with period 10 s still goes to the fallback, since either value
        // being positive is enough.
        if (initialDelay > 0 || period > 0) {
            CompositeDisposable compositeDisposable = new CompositeDisposable();
            Scheduler scheduler = this.fallbackScheduler;
            DispatchTask runnable = new DispatchTask(compositeDisposable, this, run, 0);
            Preconditions.checkNotNullParameter(scheduler, "<this>");
            Preconditions.checkNotNullParameter(runnable, "runnable");
            Preconditions.checkNotNullParameter(unit, "unit");
            AtomicDisposable3 taskReference = new AtomicDisposable3();
            compositeDisposable.add(taskReference);
            Runnable wrapped = TaskWrappers.wrap(runnable, compositeDisposable, taskReference);
            Disposable scheduled = scheduler.schedulePeriodically(wrapped, initialDelay, period, unit);
            DisposableHelper.replace(taskReference.disposable, scheduled);
            compositeDisposable.add(TaskWrappers.removeOnDispose(compositeDisposable, taskReference));
            return compositeDisposable;
        } else {
            Disposable scheduled = super.schedulePeriodically(run, initialDelay, period, unit);
            Preconditions.checkNotNull(scheduled);
            return scheduled;
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    @Override
    public final void dispose() {
        AtomicDisposableObserver observer = this.disposable;
        DisposableHelper.dispose((AtomicReference) observer);
    }

    /**
     * The Parallelism object is built only for the non-null check; the parallelism value itself is
     * checked positive later in createConcurrentWorker.
     */
    public DelegatingScheduler(int parallelism, Scheduler scheduler, Scheduler fallbackScheduler) {
        super();
        Preconditions.checkNotNullParameter(scheduler, "actualScheduler");
        Preconditions.checkNotNullParameter(new Parallelism(parallelism, 1), "combine");
        this.actualScheduler = scheduler;
        BoundedQueue discardingFlowable = new BoundedQueue(Flowable.BUFFER_SIZE);
        this.workers = new SerializedSubscriber(discardingFlowable);
        ObservableSource workerSource = createConcurrentWorker(parallelism, this.workers);
        AtomicDisposableObserver observer = new AtomicDisposableObserver();
        workerSource.subscribe(observer);
        this.disposable = observer;
        this.fallbackScheduler = fallbackScheduler;
    }

    /**
     * Prefetches the workers flow with BUFFER_SIZE for both capacity arguments, then wraps it in a
     * BoundedWorker capped at maxConcurrency; a non-positive maxConcurrency fails checkPositive.
     */
    public static final ObservableSource createConcurrentWorker(int maxConcurrency, Flowable workers) {
        Preconditions.checkNotNullParameter(workers, "workers");
        int capacityHint = Flowable.BUFFER_SIZE;
        Flowable flowable = Flowable.fromTransformer((FlowableTransformer) workers)
                .prefetch(RequestPriority.DEFAULT, capacityHint, capacityHint);
        Checks.checkPositive(maxConcurrency, "maxConcurrency");
        ObservableSource concurrentSource = new BoundedWorker(maxConcurrency, flowable);
        return concurrentSource;
    }
}
