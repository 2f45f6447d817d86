/*
 * Forwards observer callbacks to a subscriber: each value calls subscriber.c(), completion calls
 * subscriber.a(), and an error calls subscriber.b() before passing the throwable on.
 */
package com.belrorix.camerakit.internal;

public final class ObserverDelegate extends DisposableObserverBase {
    public final lr3 subscriber;

    public ObserverDelegate(lr3 lr3Var) {
        this.subscriber = lr3Var;
    }

    @Override
    public final void a(Object obj) {
        this.subscriber.c();
    }

    @Override
    public final void onError(Throwable th) {
        lr3 a = this.subscriber;
        a.b();
        a.b.onError(th);
    }

    @Override
    public final void a() {
        this.subscriber.a();
    }

}
