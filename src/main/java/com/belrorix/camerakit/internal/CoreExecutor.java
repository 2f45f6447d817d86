package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import kotlin.Unit;

/**
 * Removes the applied filters with the core manager on the lens thread for a subscriber: unless
 * the subscriber has gone, it signals the start, removes the filters of the request, hands the
 * removed ones to onFinished and then to the subscriber.
 */
public final class CoreExecutor implements ResultCallback3 {
    public final hv4 emitter;
    public final t52 onStarted;
    public final DefaultFilterRemover remover;
    public final Object request;
    public final v52 onFinished;

    public CoreExecutor(hv4 emitter, t52 onStarted, DefaultFilterRemover remover, Object request, v52 onFinished) {
        this.emitter = emitter;
        this.onStarted = onStarted;
        this.remover = remover;
        this.request = request;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object wrapper) {
        Preconditions.checkNotNull((LSCoreManagerWrapper) wrapper, "");
        if (!jn1.a((Disposable) this.emitter.get())) {
            this.onStarted.a();
            Object removed = null;
            try {
                removed = this.remover.removeAppliedFilters(this.request);
            } finally {
                this.onFinished.a(removed);
            }
            this.emitter.a(removed);
        }
        return Unit.INSTANCE;
    }
}
