package com.belrorix.camerakit.internal;

/** Body of a created source run by unnamed.GameActionTransaction (the event aggregator's read source); no caller in the build creates that source yet. */
public final class zq1 {
    private zq1() {
    }

    public static void a(java.util.Map queues, Class type, Request request, EventHandler eventHandler, SchedulersModule schedulers, ft3 emitter) {
        throw new UnsupportedOperationException("zq1.a: the event aggregator's read source is not created in this build");
    }
}
