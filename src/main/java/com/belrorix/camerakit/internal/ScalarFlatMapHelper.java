/*
 * Handles flat-mapping synchronously when the source is a Provider3 and the mapper's result may be
 * one too. Values are read directly, and the observer gets its subscription plus a single value,
 * completion or error without normal subscription. A false result tells the caller the source was
 * not a Provider3 and the normal path must be used.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public abstract class ScalarFlatMapHelper {
    /**
     * A true result means the observer has already been fully signalled, or subscribed to the
     * mapped source.
     */
    public static boolean tryScalarFlatMap(SubscriptionConsumer observableSource, Subscriber5 observer, ValueMapper mapper) {
        Object objCall;
        if (!(observableSource instanceof Provider3)) {
            return false;
        }
        try {
            objCall = ((Provider3) observableSource).get();
        } catch (Throwable th) {
            ErrorHandler.throwIfFatal(th);
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(th);
            return true;
        }
        // A null value counts as empty, so the observer completes without calling the mapper.
        if (objCall == null) {
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onComplete();
            return true;
        }
        SubscriptionConsumer reactiveSource2;
        try {
            Object reactiveSource = mapper.apply(objCall);
            // The mapper's result must be non-null and a SubscriptionConsumer. A failure on either
            // check is reported to the observer as an error.
            Objects.requireNonNull(reactiveSource, "The mapper returned a null ObservableSource");
            reactiveSource2 = (SubscriptionConsumer) reactiveSource;
        } catch (Throwable th3) {
            ErrorHandler.throwIfFatal(th3);
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(th3);
            return true;
        }
        // A mapped source that is not a Provider3 is simply subscribed with the original observer.
        if (!(reactiveSource2 instanceof Provider3)) {
            reactiveSource2.subscribe(observer);
            return true;
        }
        Object objCall2;
        try {
            objCall2 = ((Provider3) reactiveSource2).get();
        } catch (Throwable th2) {
            ErrorHandler.throwIfFatal(th2);
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onError(th2);
            return true;
        }
        if (objCall2 == null) {
            observer.onSubscribe(EmptyQueue.INSTANCE);
            observer.onComplete();
            return true;
        }
        // onSubscribe receives the ScalarDisposable before run emits the value, so the observer
        // holds the disposable first.
        ScalarDisposable scalarDisposable = new ScalarDisposable(observer, objCall2);
        observer.onSubscribe(scalarDisposable);
        scalarDisposable.run();
        return true;
    }
}
