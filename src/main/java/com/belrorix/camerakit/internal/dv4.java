package com.belrorix.camerakit.internal;

/**
 * A stream that signals one value or an error, under its short member names: a subclass attaches
 * each observer in b(nw4); a(observer) subscribes one.
 */
public abstract class dv4 extends er3 implements ww4 {
    public abstract void b(nw4 observer);

    @Override
    public void subscribeActual(Subscriber2 observer) {
        b(Observers.asNw4(observer));
    }

    @Override
    public final void a(nw4 observer) {
        subscribe(observer);
    }
}
