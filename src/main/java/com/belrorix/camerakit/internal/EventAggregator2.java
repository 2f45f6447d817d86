/*
 * Wires an event-reporting object graph by hand and offers reporting, waiting and shutdown over
 * it. The main constructor wraps most factories in DoubleCheck and hands the same batch, clock,
 * store and schedulers instances to several factories. createLogger builds reporters from the
 * sink's parts. awaitReporting spins until the id provider's CompositeDisposable has no resources
 * left. close runs the event sink and then the rate-limit stream, once. The no-argument
 * constructor only runs the field initializers and leaves every provider null.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.os.Looper;

import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EventAggregator2 implements Closeable {

    public final AtomicDisposable3 disposables = new AtomicDisposable3(EmptyQueue.INSTANCE);
    public EventAggregatorDependencies component;
    public Provider eventStoreProvider;
    public InstanceSupplier configProvider;
    public Provider batchProvider;
    public Provider clockProvider;
    public Provider idProvider;
    public SchedulersProvider sessionRegistry;
    public Provider sinkProvider;
    public Provider uploadProvider;
    public Provider storeProvider;
    public Provider rateLimitProvider;
    public Provider timeoutProvider;
    public InstanceSupplier logProvider;
    /**
     * Created from a callback bound to this aggregator; close is the only place here that
     * subscribes it.
     */
    public final Completable eventSink = AbstractCompletable.a(new unnamed.ri4(this, 23));
    /**
     * Lets close start the shutdown chain once; every later call only logs a warning.
     */
    public final AtomicBoolean closed = new AtomicBoolean();

    public EventAggregator2(
            EventAggregatorDependencies component,
            AbstractStream log,
            j62 uploadOptions,
            t52 tempDir,
            Map map,
            Long rateLimit,
            Long timeout) {
        // Runs the field initializers first, so disposables, eventSink and closed exist before the
        // providers are wired.
        this();
        this.component = component;
        // Only tempDir goes through ofNullable; every other argument is wrapped with of.
        InstanceSupplier tProvider = InstanceSupplier.ofNullable(tempDir);
        TempDirProvider tempDirProvider = new TempDirProvider(tProvider);
        DoubleCheck eventStore = (DoubleCheck) (eventStoreProvider = new DoubleCheck(tempDirProvider));
        InstanceSupplier mapProvider = InstanceSupplier.of(map);
        configProvider = mapProvider;
        MemoryStoreMapProvider storeMapProvider = new MemoryStoreMapProvider(mapProvider);
        DoubleCheck batch = new DoubleCheck(storeMapProvider);
        batchProvider = batch;
        ReportedTypesSupplier messageSupplier = ReportedTypesSupplier.INSTANCE;
        DoubleCheck clock = new DoubleCheck(messageSupplier);
        clockProvider = clock;
        KillSwitchSupplier killSwitchSupplier = KillSwitchSupplierHolder.INSTANCE;
        // The kill-switch supplier becomes idProvider, which awaitReporting later casts to
        // CompositeDisposable to count pending reports.
        DoubleCheck idProviderCheck = (DoubleCheck) (idProvider = new DoubleCheck(killSwitchSupplier));
        SchedulersProvider schedulers = new SchedulersProvider(component);
        this.sessionRegistry = schedulers;
        // batch, clock, the id provider and schedulers feed the sink factory, whose result
        // createLogger later unpacks.
        SinkFactory sinkFactory = new SinkFactory(batch, clock, idProviderCheck, schedulers);
        sinkProvider = new DoubleCheck(sinkFactory);
        StoreFactory storeFactory = new StoreFactory(schedulers, mapProvider, batch);
        // storeCheck is passed to the rate-limit, timeout and upload factories, so all three share
        // the same provider.
        DoubleCheck storeCheck = (DoubleCheck) (storeProvider = new DoubleCheck(storeFactory));
        InstanceSupplier rateLimitSupplier = InstanceSupplier.of(rateLimit);
        RateLimitFactory rateLimitFactory = new RateLimitFactory(schedulers, rateLimitSupplier, storeCheck);
        rateLimitProvider = new DoubleCheck(rateLimitFactory);
        InstanceSupplier timeoutSupplier = InstanceSupplier.of(timeout);
        TimeoutFactory timeoutFactory = new TimeoutFactory(schedulers, timeoutSupplier, storeCheck);
        timeoutProvider = new DoubleCheck(timeoutFactory);
        InstanceSupplier logSupplier = logProvider = InstanceSupplier.of(log);
        InstanceSupplier uploadOptionsSupplier = InstanceSupplier.of(uploadOptions);
        UploadFactory uploadFactory = new UploadFactory(logSupplier, uploadOptionsSupplier, clock, storeCheck);
        uploadProvider = new DoubleCheck(uploadFactory);
    }

    public static final void awaitReporting(EventAggregator2 aggregator) {
        t52 mainThreadCheck = (t52) MainThreadGuard.mainThreadCheck;
        Looper looper = Looper.myLooper();
        // On the main thread it does not wait; the main-thread check value goes to
        // ThreadChecks.onMainThread instead.
        if (looper != null && looper.equals(Looper.getMainLooper())) {
            unnamed.ThreadChecks.onMainThread(mainThreadCheck.getValue2());
        } else {
            // Off the main thread it busy-waits, yielding between polls. It stops when the
            // resource set is empty, null or disposed, or when the thread is interrupted. The
            // interrupt flag is left set.
            long startNanos = System.nanoTime();
            // Spin until no pending reports are left.
            while (true) {
                CompositeDisposable pendingReports = (CompositeDisposable) aggregator.idProvider.get();
                int pending = 0;
                // The disposed flag is read again inside the lock, so a disposal that races with
                // the first read is not counted as pending work.
                if (!pendingReports.disposed) {
                    synchronized (pendingReports) {
                        if (!pendingReports.disposed) {
                            java.util.HashSet resources = pendingReports.resources;
                            if (resources != null) pending = resources.size();
                        }
                    }
                }
                if (pending != 0 && !Thread.currentThread().isInterrupted()) {
                    Thread.yield();
                } else {
                    break;
                }
            }
            // Elapsed nanoseconds are divided by 1,000,000 with integer division for the log; for
            // example, 2,500,000 ns is reported as 2.
            long elapsed = System.nanoTime() - startNanos;
            Logger3 logger = Logger3.logger;
            StringBuilder builder = new StringBuilder("Wait for reporting for [");
            logger.debug("EventAggregator", unnamed.LongMessages.build(elapsed / 1000000L, "", builder));
        }
    }

    @Override
    public final void close() {
        // compareAndSet ensures that only one caller, even across threads, starts shutdown.
        if (this.closed.compareAndSet(false, true)) {
            // The shutdown scheduler comes from the component's disposable wrapper, so component
            // must be a ServiceGraph here, or the cast fails.
            DisposableWrapper wrapper = (DisposableWrapper) Preconditions.a((DisposableWrapper) ((ServiceGraph) this.component).disposableWrapperProvider.get());
            Request request = new Request("");
            SchedulersModule module = new SchedulersModule(request, wrapper.source);
            AtomicDisposable3 target = this.disposables;
            // The event sink is subscribed on the fallback scheduler, and the rate-limit stream is
            // concatenated after it.
            Completable completion = this.eventSink.subscribeOn(module.fallbackScheduler).concatWith((AbstractStream) rateLimitProvider.get());
            AtomicDisposableObserver observer = new AtomicDisposableObserver();
            completion.a(observer);
            DisposableHelper.b(target.disposable, observer);
        } else {
            Logger3.logger.warn("EventAggregator", "Closed already");
        }
    }

    /**
     * Each call builds a new reporter for the given event class from the shared sink parts.
     * Calling getClass makes a null sink result fail here, with a NullPointerException.
     */
    public final EventQueueReporter createLogger(Class managedEventInstance) {
        EventAggregatorParts parts = (EventAggregatorParts) this.sinkProvider.get();
        parts.getClass();
        return new EventQueueReporter(
                parts.batches, parts.clock, parts.ids, managedEventInstance, parts.schedulers, parts.options
        );
    }

    public EventAggregator2() {}
}
