package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Collects the errors of an operator with several sources: errors added before termination are
 * combined into one; terminate() seals it (TERMINATED) and hands out what was collected.
 */
public class ErrorCollector extends AtomicReference {
    public boolean tryAddThrowable(Throwable error) {
        while (true) {
            Throwable current = (Throwable) get();
            if (current == ExceptionHelper.TERMINATED) {
                return false;
            }
            Throwable update = current == null ? error : new CompositeException(current, error);
            if (compareAndSet(current, update)) {
                return true;
            }
        }
    }

    public boolean tryAdd(Throwable error) {
        return tryAddThrowableOrReport(error);
    }

    public boolean a(Throwable error) {
        return tryAddThrowableOrReport(error);
    }

    public void a(Subscriber5 observer) {
        tryTerminateConsumer(observer);
    }

    public boolean tryAddError(Throwable error) {
        return tryAddThrowableOrReport(error);
    }

    public boolean addError(Throwable error) {
        return tryAddThrowableOrReport(error);
    }

    public boolean addOrReport(Throwable error) {
        return tryAddThrowableOrReport(error);
    }

    /** Adds the error, or reports it to {@link RxErrors} when already terminated. */
    public boolean tryAddThrowableOrReport(Throwable error) {
        if (tryAddThrowable(error)) {
            return true;
        }
        RxErrors.onError(error);
        return false;
    }

    public Throwable terminate() {
        Throwable current = (Throwable) get();
        if (current != ExceptionHelper.TERMINATED) {
            current = (Throwable) getAndSet(ExceptionHelper.TERMINATED);
        }
        return current;
    }

    public boolean isTerminated() {
        return get() == ExceptionHelper.TERMINATED;
    }

    /** Terminates and signals the observer: the collected error, or completion when there is none. */
    public void tryTerminateConsumer(Subscriber5 observer) {
        Throwable error = terminate();
        if (error == null) {
            observer.onComplete();
        } else if (error != ExceptionHelper.TERMINATED) {
            observer.onError(error);
        }
    }

    public void terminateInto(Subscriber5 observer) {
        tryTerminateConsumer(observer);
    }

    public void deliverTo(Subscriber5 observer) {
        tryTerminateConsumer(observer);
    }

    /** Terminates and reports a collected error to {@link RxErrors}. */
    public void tryTerminateAndReport() {
        Throwable error = terminate();
        if (error != null && error != ExceptionHelper.TERMINATED) {
            RxErrors.onError(error);
        }
    }

    public void terminateAndReport() {
        tryTerminateAndReport();
    }

    /** Terminates and signals the observer ({@link #tryTerminateConsumer}). */
    public void terminate(Subscriber5 observer) {
        tryTerminateConsumer(observer);
    }

    public void tryTerminate(Subscriber5 observer) {
        tryTerminateConsumer(observer);
    }

    /** Terminates and signals the back-pressured subscriber: the collected error, or completion. */
    public void tryTerminate(Subscriber subscriber) {
        Throwable error = terminate();
        if (error == null) {
            subscriber.onComplete();
        } else if (error != ExceptionHelper.TERMINATED) {
            subscriber.onError(error);
        }
    }

    public void deliverTo(Subscriber subscriber) {
        tryTerminate(subscriber);
    }
}
