package com.belrorix.camerakit.internal;

/** A completion stream that completes at once: its observer gets a disposed handle, then completion. */
public final class r20 extends h20 {
    public static final r20 a = new r20();

    @Override
    public final void b(d30 observer) {
        observer.a((cn1) EmptyQueue.INSTANCE);
        observer.a();
    }
}
