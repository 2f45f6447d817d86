package com.belrorix.camerakit.internal;

/**
 * Streams of a connection: each observer runs connect, and what it returns stays connected until
 * that observer disposes. The stream emits nothing.
 */
public final class SafeObservables {
    private SafeObservables() {
    }

    public static SafeObservable create(t52 connect) {
        return new SafeObservable(new EmitterSource() {
            @Override
            public void subscribe(Producer emitter) {
                DisposableHelper.setDisposable((SafeObserverEmitter) emitter, (Disposable) connect.a());
            }
        });
    }

    /** The same as {@link #create}, under the other name its callers give it. */
    public static SafeObservable from(t52 connect) {
        return create(connect);
    }
}
