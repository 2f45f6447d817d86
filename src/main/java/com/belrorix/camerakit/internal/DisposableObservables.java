package com.belrorix.camerakit.internal;

/**
 * Streams made from a disposable factory: each subscription calls the factory and hands the
 * disposable it returns to the observer, so disposing the subscription disposes it. The stream
 * signals nothing else; a factory failure is its error.
 */
public final class DisposableObservables {
    private DisposableObservables() {
    }

    public static AbstractStream fromFactory(Provider3 factory) {
        return new FromFactory(factory);
    }

    static final class FromFactory extends Completable {
        final Provider3 factory;

        FromFactory(Provider3 factory) {
            this.factory = factory;
        }

        @Override
        public void subscribeActual(Subscriber5 observer) {
            Disposable disposable;
            try {
                disposable = (Disposable) factory.get();
            } catch (Throwable error) {
                ErrorHandler.throwIfFatal(error);
                observer.onSubscribe(EmptyQueue.INSTANCE);
                observer.onError(error);
                return;
            }
            observer.onSubscribe(disposable);
        }
    }
}
