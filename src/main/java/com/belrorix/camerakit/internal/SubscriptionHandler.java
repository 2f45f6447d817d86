/*
 * On subscribe, schedules a SubscriptionTask on the LensCoreContext with the emitter and the
 * stored config, context, key and listener, then attaches the returned disposable to the emitter.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionHandler implements Subscriber3 {
    public final LensCoreContext source;
    public final ValueProvider5 config;
    public final Object key;
    public final ResultCallback3 listener;
    public final Collection2 context;

    public SubscriptionHandler(LensCoreContext source, ValueProvider5 config, Collection2 context,
                               Object obj, ResultCallback3 resultCallback3) {
        this.source = source;
        this.config = config;
        key = obj;
        listener = resultCallback3;
        this.context = context;
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        Emitter emitter = (Emitter) subscription;
        Disposable disposable = (Disposable) emitter.get();
        // Skips scheduling when the emitter is already disposed, so no work starts for a cancelled
        // subscriber.
        if (!DisposableHelper.isDisposed(disposable)) {
            Disposable disposeOnNext = source.schedule(new SubscriptionTask(
                    emitter,
                    config,
                    context,
                    key,
                    listener
            ));
            // Stores the scheduled task's disposable in the emitter, linking the task's
            // cancellation to the emitter's.
            DisposableHelper.set(emitter, disposeOnNext);
        }
    }
}
