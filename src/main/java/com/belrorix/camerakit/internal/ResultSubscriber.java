/*
 * Single source that, on subscribe, schedules a CoreExecutor on the LensCoreContext. The executor
 * carries the emitter, the started and finished callbacks, the DefaultFilterRemover and the
 * request object.
 */
package com.belrorix.camerakit.internal;

public final class ResultSubscriber implements SingleOnSubscribe {

    public final t52 onStarted;
    public final v52 onFinished;
    public final Object request;
    public final LensCoreContext store;
    public final DefaultFilterRemover pipeline;
    public ResultSubscriber(LensCoreContext lensCoreContext, t52 started, DefaultFilterRemover remover, Object object, v52 finished) {
        this.store = lensCoreContext;
        this.onStarted = started;
        this.request = object;
        this.onFinished = finished;
        this.pipeline = remover;
    }
    @Override
    public final void a(SingleEmitter flowableEmitter) {
        AbstractSingleEmitter emitter = (AbstractSingleEmitter) flowableEmitter;
        // If AtomicDisposables.a reports the emitter's current disposable as disposed, nothing is
        // scheduled.
        if (AtomicDisposables.a((StreamDisposable) emitter.get())) {
            return;
        }
        // The handle returned by schedule is stored on the emitter through AtomicDisposables.b.
        AtomicDisposables.b(emitter, this.store.schedule(new CoreExecutor(emitter, this.onStarted, this.pipeline, this.request, this.onFinished)));
    }
}
