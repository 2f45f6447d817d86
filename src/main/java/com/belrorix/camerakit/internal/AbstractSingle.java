package com.belrorix.camerakit.internal;

/**
 * The single-value source ({@link ReactiveSource}) under its short member names: a subclass
 * attaches each observer in b(nw4); a(observer) subscribes one; the static a(...) makes a source
 * of a value or of an emitter task.
 */
public abstract class AbstractSingle extends ReactiveSource implements SingleSource {
    public static ReactiveSource a(Object value) {
        return just(value);
    }

    public static ReactiveSource a(Subscriber3 source) {
        return create(source);
    }

    public abstract void b(nw4 observer);

    @Override
    public void subscribeActual(Subscriber2 observer) {
        b(Observers.asNw4(observer));
    }

    @Override
    public final void a(nw4 observer) {
        onSubscribe(observer);
    }
}
