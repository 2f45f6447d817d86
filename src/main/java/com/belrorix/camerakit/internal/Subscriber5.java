package com.belrorix.camerakit.internal;

/**
 * Takes what a stream signals: first the disposable of its subscription, then any number of
 * values, then at most one of error or completion. A single-value source signals onSuccess,
 * which an observer of many values takes as one value followed by completion.
 * <p>
 * Implementations take the disposable under whichever of its names they give; a disposable
 * under another name reaches that overload through the defaults below.
 */
public interface Subscriber5 {
    default void onSubscribe(Disposable disposable) {
        onSubscribe(Disposables.of(disposable));
    }

    default void onSubscribe(StreamDisposable disposable) {
        onSubscribe((Disposable) disposable);
    }

    default void onSubscribe(DisposableResource disposable) {
        onSubscribe((StreamDisposable) disposable);
    }

    default void onSubscribe(DisposableHandle disposable) {
        onSubscribe((DisposableResource) disposable);
    }

    default void onSubscribe(DisposeHandle disposable) {
        onSubscribe((DisposableHandle) disposable);
    }

    default void onSubscribe(ResourceHandle disposable) {
        onSubscribe((DisposeHandle) disposable);
    }

    default void onSubscribe(TaskHandle disposable) {
        onSubscribe((ResourceHandle) disposable);
    }

    default void onSubscribe(CancelHandle disposable) {
        onSubscribe((TaskHandle) disposable);
    }

    default void onSubscribe(DisposableItem disposable) {
        onSubscribe((CancelHandle) disposable);
    }

    default void onSubscribe(StreamSubscription disposable) {
        onSubscribe((DisposableItem) disposable);
    }

    default void onNext(Object value) {
        onSuccess(value);
    }

    void onError(Throwable error);

    void onComplete();

    default void onSuccess(Object value) {
        onNext(value);
        onComplete();
    }
}
