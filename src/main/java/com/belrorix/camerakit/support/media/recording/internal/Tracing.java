/*
 * Holds the one shared TraceLogger; the static trace(str) forwards its name to tracer.end.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import com.belrorix.tracing.annotation.TraceMethod;

import unnamed.Instrumented;

public abstract class Tracing {
    public static final TraceLogger tracer = new TraceLogger();

    @TraceMethod
    @Instrumented
    public static void trace(String str) {
        Tracing.tracer.end(str);
    }
}
