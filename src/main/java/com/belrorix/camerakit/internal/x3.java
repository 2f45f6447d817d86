/*
 * Collects static analytics-event entry points that throw UnsupportedOperationException at once,
 * without reading their arguments, so a caller gets no listener call and no side effect. Most take
 * an event time of type y3 first and a z3 listener last. Overloads share the names a, b, c and d
 * and differ only in parameter types, so the static types at the call site pick the method.
 */
package com.belrorix.camerakit.internal;

/**
 * The analytics listener events the hubs' listener cases and the event dispatchers (ResultConsumer,
 * RangeConsumer ...) name. The first commit holds no body for them and nothing makes a hub of those
 * kinds or such a dispatcher, so each fails plainly if it is ever reached.
 */
public final class x3 {
    /**
     * The private constructor leaves the class with static members only.
     */
    private x3() {
    }

    /**
     * Unlike every other overload here, this one takes the listener first and a vy1 flag set
     * second.
     */
    public static void a(z3 listener, vy1 flags) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for it");
    }

    /**
     * Each message gives only the method letter, so overloads sharing a letter can be told apart
     * only by the stack trace.
     */
    public static void a(y3 eventTime, Exception error, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }

    public static void b(y3 eventTime, Exception error, z3 listener) {
        throw new UnsupportedOperationException("x3.b: the first commit holds no body for this analytics event");
    }

    public static void c(y3 eventTime, Exception error, z3 listener) {
        throw new UnsupportedOperationException("x3.c: the first commit holds no body for this analytics event");
    }

    public static void a(y3 eventTime, int value, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }

    public static void b(y3 eventTime, int value, z3 listener) {
        throw new UnsupportedOperationException("x3.b: the first commit holds no body for this analytics event");
    }

    public static void c(y3 eventTime, int value, z3 listener) {
        throw new UnsupportedOperationException("x3.c: the first commit holds no body for this analytics event");
    }

    public static void d(y3 eventTime, int value, z3 listener) {
        throw new UnsupportedOperationException("x3.d: the first commit holds no body for this analytics event");
    }

    /**
     * This overload and the next differ only in the order of int and long. A call with (time, 2,
     * 500L, listener) binds here, and (time, 500L, 2, listener) binds to the next. A call with
     * (time, 2, 3, listener) fits both by widening and does not compile.
     */
    public static void a(y3 eventTime, int index, long time, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }

    public static void a(y3 eventTime, long time, int index, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }

    public static void a(y3 eventTime, boolean flag, int value, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }

    public static void b(y3 eventTime, boolean flag, int value, z3 listener) {
        throw new UnsupportedOperationException("x3.b: the first commit holds no body for this analytics event");
    }

    public static void a(y3 eventTime, int index, long start, long end, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }

    public static void b(y3 eventTime, int index, long start, long end, z3 listener) {
        throw new UnsupportedOperationException("x3.b: the first commit holds no body for this analytics event");
    }

    /**
     * Both positions share the type t54, so a call with old and new swapped still compiles.
     */
    public static void a(y3 eventTime, int reason, t54 oldPosition, t54 newPosition, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }
    /**
     * The static type of the value picks among these four overloads, so a value typed only as
     * Object matches none of them.
     */
    public static void a(y3 eventTime, ok value, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }
    public static void a(y3 eventTime, n54 value, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }
    public static void a(y3 eventTime, pe3 value, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }
    public static void a(y3 eventTime, we3 value, z3 listener) {
        throw new UnsupportedOperationException("x3.a: the first commit holds no body for this analytics event");
    }
}
