package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * Functions ProxyDispatcher's, CompositeDelegate's and TrackSupplier's cases name. Each fails
 * plainly if it is ever reached: the first commit holds no body for them and nothing makes a hub of
 * those kinds or a TrackSupplier.
 */
public class tg1 {
    public static Object a(LSCoreManagerWrapper lensCore) {
        throw new UnsupportedOperationException("tg1.a: the first commit holds no body for it");
    }

    public static Object b(LSCoreManagerWrapper lensCore) {
        throw new UnsupportedOperationException("tg1.b: the first commit holds no body for it");
    }

    public static void a(tg1 target, CreatedStreamEmitter emitter) {
        throw new UnsupportedOperationException("tg1.a: the first commit holds no body for it");
    }

    public static Object a(tg1 owner) {
        throw new UnsupportedOperationException("tg1.a: the first commit holds no body for it");
    }

    public static Object b(tg1 owner) {
        throw new UnsupportedOperationException("tg1.b: the first commit holds no body for it");
    }

    public static Object c(tg1 owner) {
        throw new UnsupportedOperationException("tg1.c: the first commit holds no body for it");
    }

    public static Object d(tg1 owner) {
        throw new UnsupportedOperationException("tg1.d: the first commit holds no body for it");
    }

    public static Object e(tg1 owner) {
        throw new UnsupportedOperationException("tg1.e: the first commit holds no body for it");
    }

    public static Object f(tg1 owner) {
        throw new UnsupportedOperationException("tg1.f: the first commit holds no body for it");
    }

    public static Object g(tg1 owner) {
        throw new UnsupportedOperationException("tg1.g: the first commit holds no body for it");
    }
}
