package com.belrorix.camerakit.internal;

/**
 * The two-value functions TaggedDispatcher's qf cases name. The first commit holds no body for them
 * and nothing makes a TaggedDispatcher of those tags, so each fails plainly if it is ever reached.
 */
public final class wy3 {
    private wy3() {
    }

    public static Object b(Object first, Object second) {
        throw new UnsupportedOperationException("wy3.b: the first commit holds no body for it");
    }

    public static Object c(Object first, Object second) {
        throw new UnsupportedOperationException("wy3.c: the first commit holds no body for it");
    }

    public static void a(t52 target, Object unused, CreatedStreamEmitter emitter) {
        throw new UnsupportedOperationException("wy3.a: the first commit holds no body for it");
    }

    /** The stream of a connection that stays connected while subscribed (ObservableFactory.create). */
    public static SafeObservable a(t52 connect) {
        return SafeObservables.create(connect);
    }

    public static Object a(Object first, Object second) {
        throw new UnsupportedOperationException("wy3.a: the first commit holds no body for it");
    }
}
