/*
 * Groups static methods that each take an r54 listener, mostly with an o54 value or other
 * arguments alongside it. Every one throws UnsupportedOperationException, whose message names the
 * method, without reading any argument, so no call reaches the listener or changes its state. The
 * private constructor keeps the class from being instantiated. Overloads share the names a and b
 * and differ only in parameter lists, so a caller's argument types choose which one runs.
 */
package com.belrorix.camerakit.internal;

/**
 * The player's listener events under their short names. The first commit calls them from the hubs'
 * listener cases and the event dispatchers (ResultDispatcher, ForwardingConsumer2) but holds none
 * of their bodies, and nothing makes a hub of those kinds or such a dispatcher, so each one fails
 * plainly if it is ever reached.
 */
public final class ft1 {
    private ft1() {
    }

    /**
     * Takes only the listener.
     */
    public static void b(r54 listener) {
        throw new UnsupportedOperationException("ft1.b: the first commit holds no body for this listener event");
    }

    public static void a(we3 value, r54 listener) {
        throw new UnsupportedOperationException("ft1.a: the first commit holds no body for this listener event");
    }

    /**
     * Takes a third argument, flags, besides the value and listener.
     */
    public static void a(se value, r54 listener, vy1 flags) {
        throw new UnsupportedOperationException("ft1.a: the first commit holds no body for this listener event");
    }

    public static void a(o54 playbackInfo, r54 listener) {
        throw new UnsupportedOperationException("ft1.a: the first commit holds no body for this listener event");
    }

    public static void b(o54 playbackInfo, r54 listener) {
        throw new UnsupportedOperationException("ft1.b: the first commit holds no body for this listener event");
    }

    public static void c(o54 playbackInfo, r54 listener) {
        throw new UnsupportedOperationException("ft1.c: the first commit holds no body for this listener event");
    }

    public static void d(o54 playbackInfo, r54 listener) {
        throw new UnsupportedOperationException("ft1.d: the first commit holds no body for this listener event");
    }

    public static void e(o54 playbackInfo, r54 listener) {
        throw new UnsupportedOperationException("ft1.e: the first commit holds no body for this listener event");
    }

    public static void f(o54 playbackInfo, r54 listener) {
        throw new UnsupportedOperationException("ft1.f: the first commit holds no body for this listener event");
    }

    public static void g(o54 playbackInfo, r54 listener) {
        throw new UnsupportedOperationException("ft1.g: the first commit holds no body for this listener event");
    }

    public static void h(o54 playbackInfo, r54 listener) {
        throw new UnsupportedOperationException("ft1.h: the first commit holds no body for this listener event");
    }

    public static void i(o54 playbackInfo, r54 listener) {
        throw new UnsupportedOperationException("ft1.i: the first commit holds no body for this listener event");
    }

    /**
     * The int overloads a and b differ from the two-argument a and b only by the extra int, so an
     * int argument picks these.
     */
    public static void a(o54 playbackInfo, int value, r54 listener) {
        throw new UnsupportedOperationException("ft1.a: the first commit holds no body for this listener event");
    }

    public static void b(o54 playbackInfo, int value, r54 listener) {
        throw new UnsupportedOperationException("ft1.b: the first commit holds no body for this listener event");
    }
    /**
     * Differs from the int overload by its u95 argument in the middle position.
     */
    public static void a(o54 playbackInfo, u95 value, r54 listener) {
        throw new UnsupportedOperationException("ft1.a: the first commit holds no body for this listener event");
    }
}
