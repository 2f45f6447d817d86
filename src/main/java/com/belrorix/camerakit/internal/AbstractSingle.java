package com.belrorix.camerakit.internal;

/**
 * The single-value source ({@link ReactiveSource}) under its short member names: a subclass
 * attaches each observer in b(SingleObserver); a(observer) subscribes one; the static a(...) makes a source
 * of a value or of an emitter task.
 */
public abstract class AbstractSingle extends ReactiveSource implements SingleSource {
    public static ReactiveSource a(Object value) {
        return just(value);
    }

    public static ReactiveSource a(Subscriber3 source) {
        return create(source);
    }

    public abstract void b(SingleObserver observer);

    @Override
    public void subscribeActual(Subscriber2 observer) {
        b(Observers.asSingleObserver(observer));
    }

    @Override
    public final void a(SingleObserver observer) {
        onSubscribe(observer);
    }
}
