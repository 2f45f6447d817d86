/*
 * Subscriber3 that, when subscribed, submits a LensPostAction to the lens core scope. The action
 * carries the emitter together with the provider, cache, key and callback held here. The handle
 * returned by submit is then set into the emitter through DisposableHelper.
 */
package com.belrorix.camerakit.internal;

public final class ObserverWrapper3 implements Subscriber3 {
    public final LensCache cache;
    public final ResultCallback3 callback;
    public final Object key;
    public final LensCoreContext scope;
    public final ValueProvider5 provider;

    public ObserverWrapper3(LensCoreContext scope, ValueProvider5 provider, LensCache lensCache, Object lensId, ResultCallback3 callback) {
        this.scope = scope;
        this.provider = provider;
        this.cache = lensCache;
        this.key = lensId;
        this.callback = callback;
    }

    @Override // com.belrorix.camerakit.internal.Subscriber3
    public final void subscribe(Subscription3 emitter) {
        // Submission is skipped when the emitter's disposable is already disposed, so no work is
        // queued for a subscriber that has gone.
        if (!com.belrorix.camerakit.internal.DisposableHelper.isDisposed((Disposable) ((Emitter) emitter).get())) {
            DisposableHelper.set((Emitter) emitter, this.scope.submit(new com.belrorix.camerakit.internal.LensPostAction((Emitter) emitter, this.provider, this.cache, this.key, this.callback)));
        }
    }
}
