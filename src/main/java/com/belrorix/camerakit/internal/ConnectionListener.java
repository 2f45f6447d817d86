/*
 * Single-style source that, on subscription, wraps the emitter together with the command, target,
 * id and metadata in a CoreManagerOperation and submits it to the lens core context. The handle
 * returned by submit becomes the emitter's disposable, so disposing the subscriber acts on the
 * submitted task.
 */
package com.belrorix.camerakit.internal;

public final class ConnectionListener implements Subscriber3 {
    public final LensCoreContext lensCore;
    public final ValueProvider5 command;
    public final Object id;
    public final ResultCallback3 metadata;
    public final CoreOperation target;

    public ConnectionListener(LensCoreContext attachedLensCoreContext, ValueProvider5 command, CoreOperation target, Object id, ResultCallback3 metadata) {
        this.lensCore = attachedLensCoreContext;
        this.command = command;
        this.id = id;
        this.metadata = metadata;
        this.target = target;
    }

    @Override
    public final void subscribe(Subscription3 subscription) {
        Emitter singleEmitter = (Emitter) subscription;
        // An emitter that is already disposed causes nothing to be submitted.
        if (!DisposableHelper.isDisposed((Disposable) singleEmitter.get())) {
            LensCoreContext lensCore = this.lensCore;
            CoreManagerOperation task = new CoreManagerOperation(singleEmitter, this.command, this.target, this.id, this.metadata);
            DisposableHelper.set(singleEmitter, lensCore.submit(task));
        }
    }
}
