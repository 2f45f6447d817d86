package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

/**
 * Functions ProxyDispatcher's and CompositeDelegate's cases name. Each fails plainly if it is ever
 * reached: the first commit holds no body for them and nothing makes a hub of those kinds.
 */
public class tg1 {
    public static Object a(LSCoreManagerWrapper lensCore) {
        throw new UnsupportedOperationException("tg1.a: the first commit holds no body for it");
    }

    public static Object b(LSCoreManagerWrapper lensCore) {
        throw new UnsupportedOperationException("tg1.b: the first commit holds no body for it");
    }

    public static void a(tg1 target, ft3 emitter) {
        throw new UnsupportedOperationException("tg1.a: the first commit holds no body for it");
    }
}
