/*
 * Turns a completion signal into a single success by handing source.b to the downstream observer.
 * Errors and the disposable pass straight through.
 */
package com.belrorix.camerakit.internal;

public final class ResultObserver implements CompletableSubscriber {
    public final SingleObserver downstream;
    public final CompletableToSingle source;

    public ResultObserver(CompletableToSingle source, SingleObserver downstream) {
        this.source = source;
        this.downstream = downstream;
    }

    @Override
    public final void a() {
        this.downstream.b(this.source.b);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void a(StreamDisposable disposable) {
        this.downstream.a(disposable);
    }
}
