/*
 * Publisher that, for each subscriber, creates a ManualReleaseDisposable, adds it to the owner's
 * handles list and emits it. The subscriber's disposal is linked to a task that removes that
 * disposable from the list again.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionAttacher implements Publisher {
    public final CacheOwner pending;

    public SubscriptionAttacher(CacheOwner pending) {
        super();
        this.pending = pending;
    }

    @Override
    public final void subscribe(
            Producer producer) {
        SafeObserverEmitter emitter = (SafeObserverEmitter) producer;
        ManualReleaseDisposable disposable =
                new ManualReleaseDisposable();
        if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
            // The removal task is set on the emitter before the handle is added, so a disposal
            // from then on has a task that takes it out of the list.
            SubscriptionWrapper listRemover = new SubscriptionWrapper(new ListRemovalTask(
                    pending,
                    disposable));
            DisposableHelper.set(emitter, listRemover);
            pending.handles.add(disposable);
        }

        // Checked again because the emitter may have been disposed since the first check. A
        // disposed subscriber then gets no handle.
        if (!DisposableHelper.isDisposed((Disposable) emitter.get())) {
            emitter.onNext(disposable);
        }
    }
}
