package com.belrorix.camerakit.internal;

/**
 * The error collector ({@link ErrorCollector}) of an operator with demand, under its short names:
 * a(subscriber) terminates into the subscriber, a() reports what was collected once the operator
 * is cancelled.
 */
public final class j9 extends ErrorCollector {
    public void a(p35 subscriber) {
        Throwable error = terminate();
        if (error == null) {
            subscriber.onComplete();
        } else if (error != ExceptionHelper.TERMINATED) {
            subscriber.onError(error);
        }
    }

    public void a() {
        Throwable error = terminate();
        if (error != null && error != ExceptionHelper.TERMINATED) {
            RxErrors.onError(error);
        }
    }
}
