/*
 * Pairs a scheduling source with the four values an EmitTask needs, and links each subscriber's
 * emitter to the task's scheduled result.
 */
package com.belrorix.camerakit.internal;

/**
 * Schedules an {@link EmitTask} for the subscriber unless its emitter is already disposed.
 */
public final class SubscribeAction implements OnSubscribe {

  public final LensCoreContext source;
  public final ValueProvider5 target;
  public final CallBody body;
  public final Object token;
  public final ResultCallback3 options;

  public SubscribeAction(LensCoreContext source, ValueProvider5 target, CallBody body, Object token, ResultCallback3 options) {
        this.source = source;
        this.target = target;
        this.token = token;
        this.options = options;
        this.body = body;
    }

    @Override
    public final void subscribe(Subscription3 consumer) {
        // The consumer must be an Emitter, or the cast throws ClassCastException.
        Emitter subject = (Emitter) consumer;
        if (DisposableHelper.isDisposed((Disposable) subject.get())) {
            return;
        }
        // The value returned by source.schedule is passed together with the emitter to
        // DisposableHelper.b.
        DisposableHelper.b(subject, this.source.schedule(new EmitTask(subject, this.target, this.body, this.token, this.options)));
    }
}
