package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

/**
 * The lens core's context: its clock and schedulers, the holder of the core manager on the lens
 * thread, and the queue that runs work with that core manager on the lens thread. Once disposed,
 * it runs no more work.
 */
public final class LensCoreContext {
    public final LensClock clock;
    public final LensScheduler scheduler;
    public final LensCoreHolder2 coreHolder;
    public final Executor lensThread;
    public volatile boolean disposed;
    /** What the context's users hold until the context goes; they add to it as they start. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public LensCoreContext(LensClock clock, LensScheduler scheduler, LensCoreHolder2 coreHolder, Executor lensThread) {
        this.clock = clock;
        this.scheduler = scheduler;
        this.coreHolder = coreHolder;
        this.lensThread = lensThread;
    }

    /** Runs work with the core manager on the lens thread, unless this context is disposed by then. */
    public final void post(v52 work) {
        lensThread.execute(() -> {
            if (!disposed) {
                work.a(((LensThreadHolder) coreHolder.lensThread.getValue()).coreManager);
            }
        });
    }

    /**
     * Runs work with the core manager on the lens thread like {@link #post}: work posted once this
     * context is disposed is dropped, so nothing runs on a released core.
     */
    public final void postAndAddToDispose(v52 work) {
        post(work);
    }

    /**
     * Runs work with the core manager on the lens thread, unless this context or the returned
     * handle is disposed by then; disposing the handle drops work that has not started.
     */
    public final Disposable schedule(ResultCallback3 work) {
        AtomicDisposable3 handle = new AtomicDisposable3();
        lensThread.execute(() -> {
            if (!disposed && !handle.isDisposed()) {
                work.invoke(((LensThreadHolder) coreHolder.lensThread.getValue()).coreManager);
            }
        });
        return handle;
    }

    /** {@link #schedule} under the name some users give it. */
    public final Disposable subscribe(ResultCallback3 work) {
        return schedule(work);
    }

    /** {@link #schedule} under the name some users give it. */
    public final Disposable dispatch(ResultCallback3 work) {
        return schedule(work);
    }

    /** {@link #schedule} under the name some users give it. */
    public final Disposable submit(ResultCallback3 work) {
        return schedule(work);
    }
}
