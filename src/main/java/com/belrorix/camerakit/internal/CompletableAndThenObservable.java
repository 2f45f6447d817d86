/*
 * Each subscription builds one AndThenObservableObserver from the observer and the stream in b,
 * passes it to the observer, then hands it to the completable in a.
 */
package com.belrorix.camerakit.internal;

public final class CompletableAndThenObservable extends AbstractStream {
    public final AbstractCompletable a;
    public final AbstractStream b;

    public CompletableAndThenObservable(AbstractCompletable scheduler, AbstractStream source) {
        this.a = scheduler;
        this.b = source;
    }

    @Override
    public final void c(SequenceObserver observer) {
        AndThenObservableObserver parent = new AndThenObservableObserver(observer, this.b);
        // The observer receives parent before parent is scheduled on a.
        observer.a(parent);
        this.a.a(parent);
    }
}
