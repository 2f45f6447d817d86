/*
 * Maps each incoming action object to a new ScheduledAction and exposes one shared disposable
 * container: b() disposes it and p() reports whether it has been disposed.
 */
package com.belrorix.camerakit.internal;

public final class ActionSubscriber implements f62, StreamDisposable {
    public final CompositeDisposable disposables;
    public final Worker source;

    public ActionSubscriber(Worker source) {
        this.source = source;
        this.disposables = new x30();
    }

    @Override
    public final Object apply_2(Object obj) {
        AtomicDisposable2 action = (AtomicDisposable2) obj;
        en2.d(action, "action");
        // Every ScheduledAction created here is handed the same container that b() disposes and
        // p() reads.
        return new ScheduledAction(this, action, this.disposables);
    }

    @Override
    public final void b() {
        this.disposables.b();
    }

    @Override
    public final boolean p() {
        return this.disposables.disposed;
    }

}
