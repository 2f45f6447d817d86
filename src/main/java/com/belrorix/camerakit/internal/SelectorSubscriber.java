package com.belrorix.camerakit.internal;

/**
 * Feeds the shared source of a {@link SelectorObservable} into its subject; the subscription is
 * held by the selected stream's observer, so disposing that ends this one too.
 */
public final class SelectorSubscriber implements Subscriber5 {
    public final PublishSubject subject;
    public final SelectorObserver target;

    public SelectorSubscriber(PublishSubject subject, SelectorObserver target) {
        this.subject = subject;
        this.target = target;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this.target, disposable);
    }

    @Override
    public void onNext(Object value) {
        this.subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        this.subject.onError(error);
    }

    @Override
    public void onComplete() {
        this.subject.onComplete();
    }
}
