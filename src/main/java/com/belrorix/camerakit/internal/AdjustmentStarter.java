/*
 * Completion source that, on each subscription, submits a start task built from its stored
 * callbacks and config to the lens core context. It then starts that context's timeout tracking
 * with the configured milliseconds.
 */
package com.belrorix.camerakit.internal;

public final class AdjustmentStarter implements CompletionSource {
    public final LensCoreContext lensCore;
    public final long timeoutMillis;
    public final ValueEmitter emitter;
    public final ValueProvider5 onStarted;
    public final Object target;
    public final ResultCallback3 onFinished;
    public final StartConfig config;

    public AdjustmentStarter(LensCoreContext lensCore, long timeoutMillis, ValueEmitter emitter, ValueProvider5 onStarted,
            StartConfig config, Object target, ResultCallback3 onFinished) {
        super();
        this.lensCore = lensCore;
        this.timeoutMillis = timeoutMillis;
        this.emitter = emitter;
        this.onStarted = onStarted;
        this.target = target;
        this.onFinished = onFinished;
        this.config = config;
    }

    @Override
    public final void subscribe(ResultCallback2 observer) {
        DisposableHandle handle = this.lensCore.submit(new StartTask(this.emitter, this.onStarted, this.config, this.target, this.onFinished));
        // The observer must be a DisposableHolder. It receives the task handle, so disposing the
        // subscription reaches the submitted task. Timeout tracking starts only after the handle
        // is stored.
        DisposableRefs.set(((DisposableHolder) observer), handle);
        LensCoreContext.trackTimeout(this.lensCore, this.timeoutMillis);
    }
}
