/*
 * Runs an EGL client on a dedicated looper thread. run() publishes the looper under a lock and
 * gets a context from contextProvider. It hands the client that context plus a function that posts
 * work to the looper or queues it. It then loops until dispose() quits the looper. After the loop
 * it waits briefly, drains any queued late runnables, and then disposes the client and closes the
 * context. Failures during the run go to errorConsumer instead of propagating.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.PostOrQueueLambda;

/**
 * Runs an EGL client on its own looper thread and releases the EGL context when it stops.
 */
public final class GlThread implements Runnable, Disposable {
    public final Consumer errorConsumer;
    public final Disposable disposables;
    public Looper looper;
    public final Function2 eglClient;
    public final ValueSupplier contextProvider;
    public final TimeUnit quitTimeUnit;
    /**
     * Fixed at 100 in the constructor and read in quitTimeUnit milliseconds, so the thread waits
     * 100 ms after the loop ends.
     */
    public final long quitTimeout;

    public GlThread(Consumer errorHandler, Function2 eglClient) {
        DisposableGroup disposables = new DisposableGroup();
        unnamed.IndexedSupplier contextProvider = new unnamed.IndexedSupplier(16);
        ArgChecks.checkParameter(errorHandler, "errorHandler");
        TimeUnit queueQuitTimeoutTimeUnit = TimeUnit.MILLISECONDS;
        ArgChecks.checkParameter(queueQuitTimeoutTimeUnit, "queueQuitTimeoutTimeUnit");
        ArgChecks.checkParameter(contextProvider, "egl14ContextWrapperProvider");
        ArgChecks.checkParameter(eglClient, "eglClient");
        this.disposables = disposables;
        this.errorConsumer = errorHandler;
        this.quitTimeout = 100;
        this.quitTimeUnit = queueQuitTimeoutTimeUnit;
        this.contextProvider = contextProvider;
        this.eglClient = eglClient;
    }

    /**
     * Builds a new EglCore for OpenGL ES 3.0 with a fresh EglSupport.
     */
    public static final EglCore createEglContext() {
        return new EglCore(GlesVersion.GLES30, new EglSupport());
    }

    /**
     * Posts the runnable to the GL thread, or keeps it to run after the looper quits.
     */
    public static final Unit postOrQueue(GlThread glThread,
                                               Handler handler,
                                               CopyOnWriteArrayList list,
                                               Runnable runnable) {
        ArgChecks.checkParameter(runnable, "runnable");
        // Handler.post returns false once the looper is quitting. In that case, or once this
        // thread is disposed, the runnable goes to the list that run() drains after the loop ends.
        if (glThread.disposables.isDisposed() || !handler.post(runnable)) {
            list.add(runnable);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void run() {
        try {
        if (this.disposables.isDisposed()) {
            Logger3.logger.log("GlRunnable", "Disposed before running");
            return;
        }
        Logger2 logger = Logger3.logger;
        logger.log("GlRunnable", "starting");
        Handler handler;
        // The looper is published under the same lock dispose() uses, so either dispose() sees a
        // ready looper or this thread sees the disposed flag.
        synchronized (this) {
            if (this.disposables.isDisposed()) {
                Logger3.logger.log("GlRunnable", "Disposed before running");
                return;
            }
            Looper.prepare();
            Looper myLooper = Looper.myLooper();
            ArgChecks.checkNotNull(myLooper);
            this.looper = myLooper;
            handler = new Handler(myLooper);
        }
        Disposable eglClientDisposable = EmptyDisposable.INSTANCE;
        // Stays null when the supplier throws, so the finally block skips closing a context that
        // never existed.
        EglHandle eglContext = null;
        try {
            try {
                // keeps the catch of the checked GlException valid
                if (false) {
                    throw (GlException) null;
                }
                eglContext = (EglHandle) this.contextProvider.supply();
            } catch (GlException e) {
                throw new GlException("Failed to create a valid OpenGL ES 3.0 context", e);
            }
            CopyOnWriteArrayList list = new CopyOnWriteArrayList();
            ArgChecks.checkNotNull(eglContext);
            // The client receives the context and a post-or-queue function bound to this thread's
            // handler and late-runnable list. The disposable it returns is released in finally.
            eglClientDisposable = (Disposable) this.eglClient.invoke(eglContext, new PostOrQueueLambda(this, handler, list, 0));
            logger.log("GlRunnable", "eglClient invoked");
            // Blocks until dispose() quits this looper.
            Looper.loop();
            // Gives a post that raced with the quit time to land in the list before it is drained.
            SystemClock.sleep(this.quitTimeUnit.toMillis(this.quitTimeout));
            // Iteration uses a snapshot of the CopyOnWriteArrayList, so runnables added after
            // draining starts are not run.
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                Runnable runnable = (Runnable) it2.next();
                Logger2 logger2 = Logger3.logger;
                logger2.log("GlRunnable", "Running late runnable: " + runnable);
                runnable.run();
            }
        } catch (GlException e2) {
            logger.logError("GlRunnable", e2, "Graphics failure while running eglClient, going to stop");
            this.errorConsumer.accept(e2);
        } catch (Exception e3) {
            logger.logError("GlRunnable", e3, "Failure while running eglClient, going to stop");
            this.errorConsumer.accept(e3);
        } catch (Error e4) {
            logger.logError("GlRunnable", e4, "Unexpected failure while running eglClient, going to stop");
            this.errorConsumer.accept(e4);
        } finally {
            Logger3.logger.log("GlRunnable", "stopping");
            // This starts as EmptyDisposable, so the call is valid even when the client was never
            // invoked.
            eglClientDisposable.dispose();
            if (eglContext != null) {
                try {
                    // keeps the catch of the checked GlException valid
                    if (false) {
                        throw (GlException) null;
                    }
                    // A GlException while closing is reported to errorConsumer and does not stop
                    // the rest of the finally block.
                    EglSupport.a(((EglCore) eglContext).display);
                    ((EglCore) eglContext).close();
                } catch (GlException e5) {
                    Logger3.logger.logError("GlRunnable", e5, "Failure while closing egl14ContextWrapper");
                    this.errorConsumer.accept(e5);
                }
            }
        }
        } catch (Throwable th) {
            // Anything thrown outside the inner handlers, including from the finally block, is
            // rethrown unchanged.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable
                                                                                        th) throws T {
        throw (T) th;
    }

    @Override
    public final void dispose() {
        Logger3.logger.log("GlRunnable", "dispose");
        // Marks the thread disposed before taking the lock, so a run() that has not yet published
        // its looper returns early instead of looping forever.
        this.disposables.dispose();
        synchronized (this) {
            Looper current = this.looper;
            if (current != null) {
                // quitSafely lets messages already due run before the loop exits, and drops later
                // ones.
                current.quitSafely();
            }
            // Clearing the looper makes a second dispose() skip the quit.
            this.looper = null;
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposables.isDisposed();
    }
}
