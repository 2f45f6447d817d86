package com.belrorix.camerakit.internal;

import android.content.Context;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.CoreConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The lens core of a session's lenses component: a core manager on a lens thread of its own (its
 * {@link LensCoreContext}) and the {@link DefaultLensController} that applies and removes lenses
 * on it and publishes which lens is on. Its states: the lens the controller applied is turned on,
 * no lens left is the processor going idle. The lens content is the uri of the lens the lenses
 * repository holds under the id.
 */
public final class SessionLensCore implements LensContext2, Disposable {
    public final LensCoreContext context;
    public final DefaultLensController controller;
    /** The lenses by id, where the core finds the lens it is asked to apply. */
    public final QueryProvider lenses;
    private final ExecutorService lensThread;

    public SessionLensCore(Context appContext, QueryProvider lenses, QualifiedSchedulers schedulers) {
        this.lenses = lenses;
        this.lensThread = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "camerakit-lens-core");
            thread.setDaemon(true);
            return thread;
        });
        // The core manager is made on the lens thread, the first time work runs there.
        Lazy lensThreadHolder = LazyKt.lazy(() -> new LensThreadHolder(new LSCoreManagerWrapper(appContext,
                new CoreConfiguration.CoreConfigurationBuilder(appContext).build())));
        this.context = new LensCoreContext(LensClock.INSTANCE, schedulers, new LensCoreHolder2(lensThreadHolder), lensThread);
        // No camera session or seed: only the controller's lazy cores (not made here) read them.
        this.controller = new DefaultLensController(null, null, schedulers, LensClock.INSTANCE, LensClock.INSTANCE, context);
    }

    /** The core is ready as soon as it exists: its manager is made on first use. */
    @Override
    public LensCoreSession getSession() {
        return () -> AbstractStream.just(Boolean.TRUE);
    }

    @Override
    public Lazy getContent() {
        throw new UnsupportedOperationException("SessionLensCore has no lens content component");
    }

    @Override
    public Lazy getEntry() {
        throw new UnsupportedOperationException("SessionLensCore has no lens entry component");
    }

    /** The core's lens lifecycle: what the controller last published (a lens applied, or none). */
    @Override
    public LensStateSource getState() {
        return () -> controller.lensStateHolder;
    }

    @Override
    public Completable observeState() {
        return controller.lensStateHolder.flatMap(new ValueMapper() {
            @Override
            public Object apply(Object state) {
                if (state instanceof LensIdHolder && ((LensIdHolder) state).lensId != null) {
                    return AbstractStream.just(new TurnedOnLens(((LensIdHolder) state).lensId));
                }
                if (state instanceof NoopLifecycle) {
                    return AbstractStream.just(new ProcessorIdleStatus());
                }
                return AbstractStream.empty();
            }
        });
    }

    /**
     * Applies the lens the lenses repository holds under lensId; completes once it is on. The
     * controller replaces the lens it applied before, so previousLensId needs no step of its own.
     */
    @Override
    public Completable apply(LensId lensId, LensId previousLensId) {
        return lenses.<AbstractStream>query(new BatchQueryCriteria(lensId))
                .filter(NonEmptyListPredicate.INSTANCE)
                .take(1L)
                .flatMap(new ValueMapper() {
                    @Override
                    public Object apply(Object found) {
                        LensDescriptor2 lens = null;
                        for (Object each : (List) found) {
                            if (((LensDescriptor2) each).id.equals(lensId)) {
                                lens = (LensDescriptor2) each;
                            }
                        }
                        LensSession session = new LensSession(lensId, lens.source, null, LensApiLevel.PUBLIC,
                                LensUserDataAccess.RESTRICTED, LensLoadMode.SYNC, false, null, null);
                        String path = lens.source.getUri();
                        LensPackage lensPackage = new LensPackage(path, true, () -> { });
                        return onLensThread(coreManager ->
                                DefaultLensController.applyFilter(session, controller, lensPackage, coreManager, path));
                    }
                })
                .ignoreElements();
    }

    /** Removes the lenses the controller applied; the controller then tells that none is on. */
    @Override
    public Completable clear() {
        return onLensThread(coreManager -> {
            for (Object key : new ArrayList(controller.appliedLensKeys)) {
                DefaultLensController.removeFilter(controller, coreManager, new LensId((String) key));
            }
        });
    }

    private interface LensWork {
        void run(LSCoreManagerWrapper coreManager);
    }

    /**
     * A stream that, for each subscriber, runs work with the core manager on the lens thread and
     * completes there once it is done (or fails with what it threw).
     */
    private Completable onLensThread(LensWork work) {
        return AbstractStream.create(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                context.schedule(coreManager -> {
                    try {
                        work.run((LSCoreManagerWrapper) coreManager);
                    } catch (Throwable failure) {
                        emitter.onError(failure);
                        return Unit.INSTANCE;
                    }
                    emitter.onComplete();
                    return Unit.INSTANCE;
                });
            }
        });
    }

    /** Stops the lens thread; work posted after this is dropped. */
    @Override
    public void dispose() {
        context.disposed = true;
        context.disposables.dispose();
        lensThread.shutdown();
    }

    @Override
    public boolean isDisposed() {
        return context.disposed;
    }
}
