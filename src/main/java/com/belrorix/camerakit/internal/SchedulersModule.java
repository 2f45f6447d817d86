/*
 * Builds the app's WorkSchedulers from the thread pools held by a DisposableSchedulersProvider,
 * wrapping each pool in an adapter tied to the appScope Request. The constructor creates one
 * LazyValue per scheduler from a SchedulerInitializer given this module and an index from 0 to 8,
 * plus one from a u92 initializer for the main Handler. It then resolves six of them at once.
 * cpuExecutor, singleThreadExecutor and mainHandler stay as lazy fields, because
 * createCpuScheduler, createSingleThreadScheduler, createMainThreadExecutor and mainScheduler read
 * them on demand.
 */
package com.belrorix.camerakit.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;

import unnamed.SchedulerInitializer;

public final class SchedulersModule implements QualifiedSchedulers {
    /**
     * Request passed to every executor adapter the create methods build and to the main-thread
     * HandlerScheduler2.
     */
    public final Request appScope;
    public final WorkScheduler backgroundScheduler;
    public final WorkScheduler computeScheduler;
    /**
     * Lazy ScheduledExecutorAdapter from initializer index 1. createCpuScheduler reads it instead
     * of wrapping the raw pool again.
     */
    public final LazyValue cpuExecutor;
    /**
     * Holds the raw pools as LazyValues: cpu, single-thread, ui background, network,
     * user-interactive and io. The create methods read each one through getValue.
     */
    public final DisposableSchedulersProvider disposableExecutors;
    public final WorkScheduler fallbackScheduler;
    /**
     * Lazy main-looper Handler. It is read by mainScheduler on every post and by
     * createMainThreadExecutor.
     */
    public final LazyValue mainHandler;
    public final HandlerScheduler2 mainThreadTimer;
    /** Runs work on the main looper through mainHandler, made on first use. */
    public final WorkScheduler mainScheduler;
    public final WorkScheduler primaryScheduler;
    public final WorkScheduler singleScheduler;
    /**
     * Lazy ScheduledExecutorAdapter from initializer index 4, read by createSingleThreadScheduler.
     */
    public final LazyValue singleThreadExecutor;

    public SchedulersModule(Request appScope, DisposableSchedulersProvider disposableExecutors) {
        // Only disposableExecutors goes through checkParameter. appScope is stored as given.
        NullChecks.checkParameter(disposableExecutors, "disposableExecutors");
        this.appScope = appScope;
        // Both fields are assigned before any LazyValue below is resolved, since every initializer
        // holds this module and the create methods read these fields.
        this.disposableExecutors = disposableExecutors;

        SchedulerInitializer primaryInitializer = new SchedulerInitializer(this, 0);
        // createChecked returns a LazyValue for each initializer. Only the ones stored in fields
        // or resolved at the end of the constructor are ever read.
        LazyValue primaryLazy = CheckedFactory.createChecked(primaryInitializer, "initializer", primaryInitializer);

        SchedulerInitializer cpuExecutorInitializer = new SchedulerInitializer(this, 1);
        this.cpuExecutor = CheckedFactory.createChecked(cpuExecutorInitializer, "initializer", cpuExecutorInitializer);

        SchedulerInitializer fallbackInitializer = new SchedulerInitializer(this, 2);
        LazyValue fallbackLazy = CheckedFactory.createChecked(fallbackInitializer, "initializer", fallbackInitializer);

        SchedulerInitializer computeInitializer = new SchedulerInitializer(this, 3);
        LazyValue computeLazy = CheckedFactory.createChecked(computeInitializer, "initializer", computeInitializer);

        SchedulerInitializer singleThreadExecutorInitializer = new SchedulerInitializer(this, 4);
        this.singleThreadExecutor = CheckedFactory.createChecked(singleThreadExecutorInitializer, "initializer", singleThreadExecutorInitializer);

        SchedulerInitializer backgroundInitializer = new SchedulerInitializer(this, 5);
        LazyValue backgroundLazy = CheckedFactory.createChecked(backgroundInitializer, "initializer", backgroundInitializer);

        SchedulerInitializer singleInitializer = new SchedulerInitializer(this, 6);
        LazyValue singleLazy = CheckedFactory.createChecked(singleInitializer, "initializer", singleInitializer);

        SchedulerInitializer discardedInitializer = new SchedulerInitializer(this, 7);
        NullChecks.checkParameter(discardedInitializer, "initializer");
        new LazyValue(discardedInitializer);

        unnamed.u92 mainHandlerInitializer = new unnamed.u92(23);
        this.mainHandler = CheckedFactory.createChecked(mainHandlerInitializer, "initializer", mainHandlerInitializer);
        // The lambda reads mainHandler only when a task is posted. Handler.post then queues the
        // runnable on the main looper.
        this.mainScheduler = new ExecutorWorkScheduler(run -> ((Handler) this.mainHandler.getValue()).post(run));

        SchedulerInitializer mainThreadTimerInitializer = new SchedulerInitializer(this, 8);
        LazyValue mainThreadTimerLazy = CheckedFactory.createChecked(mainThreadTimerInitializer, "initializer", mainThreadTimerInitializer);

        // Six values are resolved here: primary, fallback, compute, background, single and
        // mainThreadTimer. Building the module therefore runs those initializers at once, while
        // cpuExecutor, singleThreadExecutor and mainHandler are not read directly by the
        // constructor.
        this.primaryScheduler = (WorkScheduler) primaryLazy.getValue();
        this.fallbackScheduler = (WorkScheduler) fallbackLazy.getValue();
        this.computeScheduler = (WorkScheduler) computeLazy.getValue();
        this.backgroundScheduler = (WorkScheduler) backgroundLazy.getValue();
        this.singleScheduler = (WorkScheduler) singleLazy.getValue();
        this.mainThreadTimer = (HandlerScheduler2) mainThreadTimerLazy.getValue();
    }

    /**
     * Wraps the provider's cpu ScheduledThreadPoolExecutor in a ScheduledExecutorAdapter tied to
     * appScope.
     */
    public static final ScheduledExecutorAdapter createCpuExecutor(SchedulersModule schedulersModule) {
        return new ScheduledExecutorAdapter((ScheduledThreadPoolExecutor) schedulersModule.disposableExecutors.cpuExecutor.getValue(), schedulersModule.appScope);
    }

    /**
     * Builds on the adapter held in this module's cpuExecutor field rather than on the provider's
     * pool.
     */
    public static final WorkScheduler createCpuScheduler(SchedulersModule schedulersModule) {
        ScheduledExecutorAdapter value = (ScheduledExecutorAdapter) schedulersModule.cpuExecutor.getValue();
        NullChecks.checkParameter(value, "<this>");
        return new ExecutorWorkScheduler(value);
    }

    /**
     * The ui background pool is a ScheduledThreadPoolExecutor, yet it is wrapped in a plain
     * ExecutorAdapter rather than a ScheduledExecutorAdapter.
     */
    public static final WorkScheduler createUiBackgroundScheduler(SchedulersModule schedulersModule) {
        ExecutorAdapter adapter = new ExecutorAdapter((ScheduledThreadPoolExecutor) schedulersModule.disposableExecutors.uiBackgroundExecutor.getValue(), schedulersModule.appScope);
        return new ExecutorWorkScheduler(adapter);
    }

    /**
     * Wraps the provider's single-thread pool in a ScheduledExecutorAdapter tied to appScope.
     */
    public static final ScheduledExecutorAdapter createSingleThreadExecutor(SchedulersModule schedulersModule) {
        return new ScheduledExecutorAdapter((ScheduledThreadPoolExecutor) schedulersModule.disposableExecutors.singleThreadExecutor.getValue(), schedulersModule.appScope);
    }

    /**
     * Builds on the adapter held in singleThreadExecutor rather than on the provider's pool.
     */
    public static final WorkScheduler createSingleThreadScheduler(SchedulersModule schedulersModule) {
        ScheduledExecutorAdapter value = (ScheduledExecutorAdapter) schedulersModule.singleThreadExecutor.getValue();
        NullChecks.checkParameter(value, "<this>");
        return new ExecutorWorkScheduler(value);
    }

    /**
     * Returns a HandlerScheduler2, not a WorkScheduler, and pairs the main Handler with appScope.
     */
    public static final HandlerScheduler2 createMainThreadExecutor(SchedulersModule schedulersModule) {
        Handler value = (Handler) schedulersModule.mainHandler.getValue();
        Request scope = schedulersModule.appScope;
        NullChecks.checkParameter(value, "<this>");
        return new HandlerScheduler2(value, scope);
    }

    /**
     * The network pool is the only one cast to a plain ThreadPoolExecutor. It gets a non-scheduled
     * ExecutorAdapter.
     */
    public static final WorkScheduler createNetworkScheduler(SchedulersModule schedulersModule) {
        ExecutorAdapter adapter = new ExecutorAdapter((ThreadPoolExecutor) schedulersModule.disposableExecutors.networkExecutor.getValue(), schedulersModule.appScope);
        return new ExecutorWorkScheduler(adapter);
    }

    public static final WorkScheduler createUserInteractiveScheduler(SchedulersModule schedulersModule) {
        ScheduledExecutorAdapter adapter = new ScheduledExecutorAdapter((ScheduledThreadPoolExecutor) schedulersModule.disposableExecutors.userInteractiveExecutor.getValue(), schedulersModule.appScope);
        return new ExecutorWorkScheduler(adapter);
    }

    /**
     * Built on the provider's ioExecutor pool, not on its cpu pool.
     */
    public static final WorkScheduler createComputeScheduler(SchedulersModule schedulersModule) {
        ScheduledExecutorAdapter adapter = new ScheduledExecutorAdapter((ScheduledThreadPoolExecutor) schedulersModule.disposableExecutors.ioExecutor.getValue(), schedulersModule.appScope);
        return new ExecutorWorkScheduler(adapter);
    }

    /**
     * Tasks posted to this Handler run on the main thread.
     */
    public static final Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
