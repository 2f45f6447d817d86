package com.belrorix.camerakit.internal;

/** A completion stream that completes at once: its observer gets a disposed handle, then completion. */
public final class CompletableEmpty extends AbstractCompletable {
    public static final CompletableEmpty a = new CompletableEmpty();

    @Override
    public final void b(CompletableSubscriber observer) {
        observer.a((StreamDisposable) EmptyQueue.INSTANCE);
        observer.a();
    }
}
