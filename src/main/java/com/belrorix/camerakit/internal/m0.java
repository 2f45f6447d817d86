/*
 * Runnable that captures an owner with three arguments. On run, it passes them in order to the
 * owner's a method, so that call happens on whatever thread executes it.
 */
package com.belrorix.camerakit.internal;

public final class m0 implements Runnable {
    public final n0 d;
    public final z15 a;
    public final bz b;
    public final dj3 c;

    public m0(n0 owner, z15 request, bz callback, dj3 completionListener) {
        this.d = owner;
        this.a = request;
        this.b = callback;
        this.c = completionListener;
    }

    @Override
    public final void run() {
        this.d.a(this.a, this.b, this.c);
    }
}
