package com.belrorix.camerakit.internal;

/** Body of a created source run by unnamed.GameActionTransaction (kind 2); no caller in the build creates that source yet. */
public final class tb2 {
    private tb2() {
    }

    public static void a(wb2 source, java.io.File file, fx request, n43 handler, m5 callback, LensGroupEmitter emitter) {
        throw new UnsupportedOperationException("tb2.a: kind 2 is not created in this build");
    }
}
